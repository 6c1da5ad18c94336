/*
 * Closes the scan screen through the view model's navigator when invoked.
 */
package app.scan.velladex

class NavigateBackAction(private val viewModel: ScanVellaDexViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigation.closeScreen()
    }
}
