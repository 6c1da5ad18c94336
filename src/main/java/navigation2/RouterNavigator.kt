/*
 * Implements ExternalNavigator by delegating to WebNavigator, wrapping each URL in a PageResponse
 * before it is opened.
 */
package navigation2

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(
    val router: WebNavigator
) : ExternalNavigator {

    override fun openUrl(url: String) {
        // The navigator takes a PageResponse rather than a plain string, so the URL is wrapped
        // first.
        val response = PageResponse(url)
        router.openWebPage(response)
    }

    override fun dial(number: String) {
        router.dialNumber(number)
    }
}
