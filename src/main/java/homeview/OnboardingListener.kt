package homeview

/**
 * Callbacks of the onboarding block: the delivery/pickup/express tabs and the register button.
 */
interface OnboardingListener {

    // tab: 0 delivery, 1 pickup, 2 express.
    fun onOnboardingTabSelected(tab: Int)

    fun onRegisterClicked()
}
