/*
 * Compares a fixed "ro" code with "be", so it loads loyalty data rather than home content.
 */
package home3

class LocaleBranchAction(
    val viewModel: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        val countryCode = "ro".lowercase()
        if ("be" == countryCode) viewModel.loadHomeContent(true) else viewModel.loadLoyaltyData()
    }
}
