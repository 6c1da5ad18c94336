/*
 * Each call asks the view model's loyalty navigator to navigate up.
 */
package app.loyalty7

class NavigateBackReference(private val receiver: LoyaltyCardViewModel) : () -> Unit {

    override fun invoke() {
        receiver.loyaltyNavigator.navigateUp()
    }
}
