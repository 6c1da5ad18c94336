/*
 * Callback that writes the chosen position into the view model's selectedPosition value.
 */
package earn.extra.points

class SetPointsAction(
    private val fragment: SolnoTorFragment
) : (Int) -> Unit {
    override fun invoke(selectedPosition: Int) {
        fragment.viewModel.selectedPosition.value = selectedPosition
    }
}
