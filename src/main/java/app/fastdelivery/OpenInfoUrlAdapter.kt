package app.fastdelivery

import app.navigation10.Navigator
import be.dralera.core.model.retrofit.response.refdata.PageResponse

/**
 * Adapts Navigator.openDetails, which opens the info page, into a one-argument function, so it
 * can be passed as a callback.
 */
class OpenInfoUrlAdapter(val navigator: Navigator) : Function1<PageResponse, Unit> {
    override fun invoke(p1: PageResponse) {
        navigator.openDetails(p1)
    }
}
