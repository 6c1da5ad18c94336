/*
 * Runs the given action when the flag is true; when it is false, opens the owner's login screen
 * with true.
 */
package app.loyalty

class BranchOnBoolean(private val onTrue: () -> Unit,private val owner: LoyaltyViewModel) : Function1<Boolean, Unit> {
    override fun invoke(loginState: Boolean) {
        if (loginState) {
            onTrue()
        } else {
            owner.openLogin(true)
        }
    }
}
