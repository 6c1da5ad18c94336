/*
 * Switches the activity's view model to mode 2, reading viewModel at call time.
 */
package app.usp

import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity

class SwitchToModeTwoAction(private val activity: USPScreenActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setMode(2)
    }
}
