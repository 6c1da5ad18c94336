/*
 * Function object that opens a page response's URL through the view model's loyaltyNavigator.
 */
package app.loyalty.request

import be.dralera.core.model.retrofit.response.refdata.PageResponse

internal class PageUrlNavigationA(private val p: BaseRequestLoyaltyCardViewModel) :
    (PageResponse) -> Unit {
    override fun invoke(response: PageResponse) {
        p.loyaltyNavigator.openUrl(response.url)
    }
}
