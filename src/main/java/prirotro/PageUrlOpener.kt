/*
 * Opens the page response's URL through the loyalty navigator and uses nothing else from the page.
 */
package prirotro

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlOpener(private val viewModel: LoyaltyCardRequestViewModel) : (PageResponse) -> Unit {
  override fun invoke(page: PageResponse) {
    viewModel.loyaltyNavigator.openUrl(page.url)
  }
}
