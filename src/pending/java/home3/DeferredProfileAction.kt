/*
 * The deferred action passes three flags to a screen on run. Action 0 uses the home presenter's
 * tab navigation, and any other value opens the shop view model's filter dialog.
 */
package home3

import app.ui.base.BaseViewModel
import fw0.Action2
import app.shop.home.ShopHomeViewModel

class DeferredProfileAction(private val target: BaseViewModel, private val flagOne: Boolean, private val flagTwo: Boolean, private val flagThree: Boolean, private val action: Int) :
    Action2 {

    override fun run() {
        when (action) {
            // The target's type must match the chosen action, or the cast throws
            // ClassCastException.
            0 -> (target as HomePresenter).homeTabsNavigation.openScreenWithFlags(flagOne, flagTwo, flagThree)
            else -> (target as ShopHomeViewModel).shopNavigator.openFilterDialog(flagOne, flagTwo, flagThree)
        }
    }
}
