/*
 * Callback that calls navigateToCallApp on the LoyaltyLinkViewModel given as receiver.
 */
package loyalty.link2

class LinkForbiddenCallAppNavigator(private val receiver: Any?) :
    Function0<Unit> {

    override fun invoke(): Unit {
        return (this.receiver as LoyaltyLinkViewModel).navigateToCallApp()
    }
}
