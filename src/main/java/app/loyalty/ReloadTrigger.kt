/*
 * Reloads offers on every call; the string argument is never read.
 */
package app.loyalty

class ReloadTrigger(
    private val viewModel: LoyaltyViewModel
) : (String) -> Unit {

    override fun invoke(s: String) {
        viewModel.loadOffers()
    }
}
