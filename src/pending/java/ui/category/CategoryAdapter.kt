package ui.category

import app.adapter.delegate.ItemViewHolderFactory
import app.home.lists.ListItemViewFactory
import homebanners.HomeComponentDelegate
import ui.state.DelegateAdapter

public class CategoryAdapter(
    onMoreClick: () -> Unit,
    onCategoryClick: (Int) -> Unit
) : DelegateAdapter() {
    /**
     * onCategoryClick goes to two delegates, so clicks from either reach the same callback.
     */
    init {
        addDelegate(ItemViewHolderFactory())
        addDelegate(HomeComponentDelegate(onMoreClick, onCategoryClick))
        addDelegate(ListItemViewFactory(
            onItemClick = onCategoryClick))
    }
}
