/*
 * Maps Navigator onto WebNavigator: back pops to the root, and close calls openExternalIntent with
 * null.
 */
package app.di.factory

import javax.inject.Inject
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(private val router: WebNavigator) : Navigator {

  override fun navigateBack() {
    router.popToRoot()
  }

  override fun close() {
    router.openExternalIntent(null)
  }
}
