/*
 * Passes each analytics list event to the lists navigation, always with true as the second
 * argument.
 */
package home3

import app.functions.Function1
import be.dralera.core.data.analytics.ObneTiaData

class ObneTiaForwarder(private val viewModel: HomePresenter) : Function1<ObneTiaData, Unit> {
    override operator fun invoke(event: ObneTiaData) {
        viewModel.listsNavigation.handleListEvent(event, true)
    }
}
