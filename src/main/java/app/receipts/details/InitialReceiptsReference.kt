package app.receipts.details

import app.receipts2.MyReceipts

/**
 * Publishes the [MyReceipts] to the [viewModel] and updates its next timestamp.
 */
internal class InitialReceiptsReference(
    private val viewModel: ReceiptsOverviewViewModel
) : (MyReceipts) -> Unit {
    /**
     * The receipts are published first, then the next timestamp is advanced from that same result.
     */
    override fun invoke(result: MyReceipts) {
        viewModel.receipts.value = result
        viewModel.updateNextTimestamp(result)
    }
}
