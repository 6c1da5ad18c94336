/*
 * Backs StoreActions with WebNavigator: openStore calls openHome, and showDialog calls
 * showItemReplacing with fixed arguments.
 */
package app.di.factory

import app.navigation18.ScreenRoute
import javax.inject.Inject
import pelmeto.WebNavigator

class RouterStoreActions @Inject constructor(private val router: WebNavigator) : StoreActions {

  override fun openStore() = router.openHome()

  override fun showDialog() = router.showItemReplacing(
    ScreenRoute(2),
    29381
  )
}
