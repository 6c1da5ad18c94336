/*
 * Shows the successful scan snackbar message through the view model's navigator.
 */
package app.scan.velladex

import be.dralera.feature.ibiza.empties.R

class ShowSuccessSnackbarAction(private val viewModel: ScanVellaDexViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigation.showSnackbar(R.string.digtal_wallet_success_scan_snackbar_message)
    }
}
