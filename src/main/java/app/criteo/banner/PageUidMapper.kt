/*
 * Pulls the page uid out of a banner response and can be passed or called as a plain function.
 */
package app.criteo.banner

import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse

object PageUidMapper : (CriteoProductsResponse) -> String? {
    override fun invoke(criteoPageInfo: CriteoProductsResponse): String? =
        criteoPageInfo.pageUid
}
