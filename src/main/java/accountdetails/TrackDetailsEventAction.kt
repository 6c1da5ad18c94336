/*
 * A deferred action that opens the general-info screen for the captured GeneralUserInfo through
 * the owner's navigator.
 */
package accountdetails

internal class TrackDetailsEventAction(private val owner: AccountDetailsViewModel, private val event: account.GeneralUserInfo) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.owner.accountDetailsNavigator.openGeneralInfo(this.event)
    }
}
