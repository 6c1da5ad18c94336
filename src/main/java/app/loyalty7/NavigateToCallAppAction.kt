/*
 * Each call forwards to the view model's navigateToCallApp, passing no arguments.
 */
package app.loyalty7

class NavigateToCallAppAction(private val receiver: LoyaltyCardViewModel) : () -> Unit {

    override fun invoke() {
        receiver.navigateToCallApp()
    }
}
