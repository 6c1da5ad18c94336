/*
 * Opens the card scanner again, passing along whether the scan flow started from the home screen.
 */
package app.scan.velladex

class NavigateWithFlagAction(
    private val viewModel: ScanVellaDexViewModel,
    private val isNavigatedFromHomeKey: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.navigation.showCardScanner(isNavigatedFromHomeKey)
    }
}
