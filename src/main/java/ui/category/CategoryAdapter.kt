package ui.category

import homebanners.HomeComponentDelegate
import ui.state.DelegateAdapter

public class CategoryAdapter(
    onMoreClick: () -> Unit,
    onCategoryClick: (Int) -> Unit
) : DelegateAdapter() {
    /**
     * Section titles (row type 0), common categories (1) and promoted categories (2).
     * onCategoryClick goes to two delegates, so clicks from either reach the same callback.
     */
    init {
        addDelegate(CategoryTitleDelegate())
        addDelegate(HomeComponentDelegate(onMoreClick, onCategoryClick))
        addDelegate(SpecialCategoryDelegate(onCategoryClick))
    }
}
