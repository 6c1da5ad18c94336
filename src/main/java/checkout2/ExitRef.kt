/*
 * Wraps MainNavigator.close as a no-argument callback.
 */
package checkout2

import navigation.screens.MainNavigator

class ExitRef(private val receiver: MainNavigator) : () -> Unit {
  override fun invoke() {
    receiver.close()
  }
}
