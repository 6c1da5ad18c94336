/*
 * Loading observer that sets the error view model's loading flag true when loading starts and
 * selectedPosition equals zero; it never sets it false.
 */
package earn.extra.points

class TopUpHintAction(
    private val fragment: SolnoTorFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible && fragment.viewModel.selectedPosition.value == SolnoTorFragment.REQUEST_CODE_NONE) {
            fragment.pointsViewModel.loading.value = true
        }
    }
}
