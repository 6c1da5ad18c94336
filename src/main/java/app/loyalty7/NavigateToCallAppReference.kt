/*
 * Each call forwards to the view model's navigateToCallApp, passing no arguments.
 */
package app.loyalty7

class NavigateToCallAppReference(private val receiver: LoyaltyCardViewModel) : () -> Unit {

    override fun invoke() {
        receiver.navigateToCallApp()
    }
}
