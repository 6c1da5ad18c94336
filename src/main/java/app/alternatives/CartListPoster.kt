package app.alternatives

import app.misc.orTrue
import listitem.ListItem2 as ListItem

internal class CartListPoster(private val viewModel: CartProductsViewModel) : (Any) -> Unit {

        override fun invoke(it: Any) {
                // Only fills the list while nothing has been shown yet.
                if (viewModel.listItems.value?.isEmpty().orTrue()) {
                        // postValue may be called off the main thread. A null list counts as empty
                        // through orTrue, and a non-empty list is never replaced here.
                        viewModel.listItems.postValue(it as MutableList<ListItem?>?)
                }
        }
}
