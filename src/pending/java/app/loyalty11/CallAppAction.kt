/*
 * Closes the screen, then opens the dialer with the support number. A receiver that is not a
 * SelviVikViewModel makes the cast throw.
 */
package app.loyalty11

import app.ui.base.BaseViewModel
import helpers.StringUtils

class CallAppAction(private val receiver: BaseViewModel) : () -> Unit {
    override fun invoke() {
        val vm = receiver as SelviVikViewModel
        val nav = vm.loyaltyNavigator
        nav.closeScreen()
        nav.openDialer(StringUtils.unwrap(vm.interactor.getSupportPhoneNumberUseCase) as String)
    }
}
