/*
 * Turns an error item into list items via ListUtils, then posts them to the products state with
 * ScreenState.CONTENT instead of a separate error state.
 */
package listdetails

import listitem.ListItem2 as ListItem

import be.dralera.core.model.dto.errorscreen.ErrorItem
import cart.factory.ListUtils
import ui.state.ScreenState
import ui.state.UIState as UiState

class ErrorItemPosterCopy(private val viewModel: ListDetailsViewModel) : (ErrorItem) -> Unit {

    override fun invoke(it: ErrorItem) {
        val list: List<ListItem> = ListUtils.createErrorItems(it)
        viewModel.productsState.postValue(UiState(list, ScreenState.CONTENT))
    }
}
