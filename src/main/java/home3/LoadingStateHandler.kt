/*
 * Callback that writes each Boolean it receives into the view model's isOffersEnabled value.
 */
package home3

class LoadingStateHandler(
    private val viewModel: HomeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSlot: Boolean) {
        viewModel.isOffersEnabled.value = isSlot
    }
}
