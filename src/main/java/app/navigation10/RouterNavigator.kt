/*
 * Implements Navigator on top of WebNavigator. A page id or page response is wrapped in a screen
 * object and passed to openItemMaybeModal with true, and going back calls openExternalIntent with
 * null.
 */
package app.navigation10

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import navigation.screens.FastDeliveryInfoScreen
import navigation.screens.PageFragmentScreen
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(private val router: WebNavigator) : Navigator {
  override fun openPage(pageId: Int) {
    val screen = FastDeliveryInfoScreen(pageId)
    router.openItemMaybeModal(screen, true)
  }
  
  override fun openDetails(pageResponse: PageResponse) {
    router.openItemMaybeModal(PageFragmentScreen(pageResponse), true)
  }
  
  override fun goBack() {
    router.openExternalIntent(null)
  }
}
