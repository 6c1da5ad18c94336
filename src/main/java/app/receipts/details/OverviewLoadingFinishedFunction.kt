package app.receipts.details

import app.receipts2.MyReceipts

/**
 * Function that can be used as a Lambda function.
 */
internal class OverviewLoadingFinishedFunction(val viewModel: ReceiptsOverviewViewModel) :
    Function2<MyReceipts?, Throwable?, Unit> {
    /**
     * Clears the flag after success or failure, so the spinner never sticks.
     */
    override fun invoke(p1: MyReceipts?, p2: Throwable?) {
        viewModel.isLoadingMore.value = false
    }
}
