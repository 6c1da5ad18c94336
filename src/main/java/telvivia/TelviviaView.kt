package telvivia

/**
 * Lists the calls that display logic makes on a screen: going back, setting the title, switch and
 * button state, showing messages and membership details.
 */
interface TelviviaView {
    fun navigateBack()
    fun showTitle(titleRes: Int)
    fun setSwitchChecked(isChecked: Boolean)
    fun setButtonEnabled(isEnabled: Boolean)
    fun showMessage(message: String);

    /**
     * All three resource ids may be null, while membershipLevel must be given.
     */
    fun showMembershipDetails(
        infoTextResourceId: Int?,
        memberNumberTextResourceId: Int?,
        membershipLevel: Int,
        membershipLevelBackgroundResourceId: Int?,
        clickListener: CurrentLocationClickListener
    )
}
