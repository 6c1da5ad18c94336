/*
 * Selects the Profile or More page with animation and then opens that section's navigation,
 * according to the flag.
 */
package home3

class ProfileMoreToggle(
    val viewModel: HomeViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(isProfile: Boolean) {
        if (isProfile) {
            viewModel.selectPage("Profile", animated = true)
            viewModel.profileNavigation.openProfile()
        } else {
            viewModel.selectPage("More", animated = true)
            viewModel.moreNavigator.openMore()
        }
    }
}
