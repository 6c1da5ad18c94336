/*
 * Stores a successfully loaded receipt type on the view model and tracks the preference screen
 * with the matching analytics state.
 */
package app.receipts.details

import receipts2.NavigateToDralaLorPreferenceScreen

class ReceiptTypeSelectedHandler(private val viewModel: DigitalReceiptViewModel) :
    Function1<String?, Unit> {

    override fun invoke(receiptType: String?) {
        // A null type throws NullPointerException here.
        val selectedType = receiptType!!
        viewModel.selectedReceiptType = selectedType
        val analyticsScreenState = viewModel.getAnalyticsScreenState(selectedType)
        viewModel.analyticsTracker.track(NavigateToDralaLorPreferenceScreen(analyticsScreenState), null)
    }

}
