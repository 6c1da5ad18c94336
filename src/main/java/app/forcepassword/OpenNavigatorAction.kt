/*
 * Wraps a MembershipNavigation as a callable that opens it, used as the forced-change dialog's
 * button action.
 */
package app.forcepassword

import app.membership.MembershipNavigation

class OpenNavigatorAction(private val receiver: MembershipNavigation) : () -> Unit {
    override fun invoke() {
        receiver.open()
    }
}
