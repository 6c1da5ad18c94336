package home3

import be.dralera.core.data.analytics.ObneTiaData

class ObneTiaLambda(private val viewModel: HomePresenter, private val data: ObneTiaData) : () -> Unit {

    /**
     * Sends the list analytics data to the login navigation.
     */
    override operator fun invoke() {
        // Sends a fixed event code and passes the data unchanged.
        viewModel.loginNavigation.sendEvent(889, data)
    }
}
