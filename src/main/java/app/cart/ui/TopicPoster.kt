/*
 * Posts a single list row to the view model's singleRowLiveData with postValue.
 */
package app.cart.ui

import listitem.ListItem2

class TopicPoster(private val viewModel: CartViewModel) : (ListItem2) -> Unit {
    override fun invoke(row: ListItem2) {
        viewModel.singleRowLiveData.postValue(row)
    }
}
