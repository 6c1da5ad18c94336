/*
 * Handles a failed product search: the ibiza flow reports the error through the view model, and
 * otherwise navigation goes back; both paths track a scan failure and resume scanning.
 */
package empties2

import analytics.scanner.ScannerScanFailure

class IbizaErrorHandler(private val viewModel: ScannerViewModel, private val ibizaEnabled: Boolean) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (ibizaEnabled) {
            viewModel.handleError(error)
        } else if (!ibizaEnabled) {
            viewModel.scannerNavigator.goBack()
        }
        viewModel.analyticsTracker.execute(ScannerScanFailure(), null)
        viewModel.scannerView?.onResume()
    }

}
