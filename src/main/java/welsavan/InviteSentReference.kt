/*
 * Passes the received String to the navigator's onFamilyInvited callback.
 */
package welsavan

class InviteSentReference constructor(private val presenter: WelsaVanMemberViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        presenter.navigator.onFamilyInvited(p1)
    }
}
