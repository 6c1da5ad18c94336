package listtracking

import be.dralera.core.data.analytics.ObneTiaData
import io.reactivex.functions.Action
import lists.ListsViewModel

/**
 * Runs once the product was added to the chosen list and sends the add-to-list event for it.
 */
class AddToObneTiaAction(
    private val viewModel: ListsViewModel,
    private val obneTiaData: ObneTiaData
) : Action {
    override fun run() {
        viewModel.analyticsTracker.execute(viewModel.obneTiaToAddProductToListMapper.map(obneTiaData))
    }
}
