/*
 * Turns a failed empties identification into navigation. Almost every error sends the scanner
 * navigator to "RESULT_FAIL" with the handler's ibiza flag, and then the paused scanner view is
 * resumed. IbizaEmptiesException is dispatched on its reason string, while FeatureIbizaDisabled
 * and all other throwables fall through to the same failure result.
 */
package empties2

import app.address.error.AppException

class EmptiesErrorHandler(private val viewModel: ScannerViewModel, private val ibizaEnabled: Boolean) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when {
            error is AppException.IbizaEmptiesException -> {
                // Each listed reason yields the same failure navigation; a reason not in this list
                // navigates nowhere, and only the resume below runs.
                when (error.reason) {
                    "cannotConnectToRvm" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "invalidRvmQrCode" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "emptiesMissingOrInvalidApiKey" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "emptiesUnknownError" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "customerNotIbizaMember" -> {
                        viewModel.scannerNavigator.navigateTo("RESULT_FAIL", ibizaEnabled)
                    }

                    "rvmBusyOrNotSupported" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "emptiesConsumerIdentificationTimeout" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )

                    "emptiesClientNotAuthorized" -> viewModel.scannerNavigator.navigateTo(
                        "RESULT_FAIL", ibizaEnabled
                    )
                    else -> { }
                }
            }

            error is AppException.FeatureIbizaDisabled -> {
                viewModel.scannerNavigator.navigateTo("RESULT_FAIL", ibizaEnabled)
            }

            else -> {
                viewModel.scannerNavigator.navigateTo("RESULT_FAIL", ibizaEnabled)
            }
        }

        // Runs after every branch, including an unmatched reason, so scanning resumes even when no
        // navigation took place.
        viewModel.scannerView?.onResume()
    }

}
