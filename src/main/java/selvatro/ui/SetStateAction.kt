/*
 * Callback that stores one fixed value in the view model's selectedCountData.
 */
package selvatro.ui

internal class SetStateAction(
    private val viewModel: SelvaTroViewModel,
    private val value : Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedCountData.value = value
    }
}
