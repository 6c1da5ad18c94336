/*
 * Callable that opens the companion screen through the view model's navigator.
 */
package app.loyalty

class OpenMoreAction(val component: LoyaltyViewModel) : (() -> Unit){
    override fun invoke() {
        component.moreNavigator.openCompanion()
    }
}
