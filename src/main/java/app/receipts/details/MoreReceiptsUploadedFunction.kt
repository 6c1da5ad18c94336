/*
 * Appends a newly loaded page of receipts to the overview view model's list. It flags the end of
 * the list when the page is empty, advances the paging timestamp, and then publishes the merged
 * list.
 */
package app.receipts.details

import app.receipts2.MyReceipts

/**
 * Function that can be used as a Lambda function.
 */
internal class MoreReceiptsUploadedFunction(val viewModel: ReceiptsOverviewViewModel) :
    Function1<MyReceipts, Unit> {
    override fun invoke(p0: MyReceipts) {
        if (p0.accountTransactions.isEmpty()) {
            viewModel.noMoreReceipts.value = true
        }

        viewModel.receipts.value.let { old ->
            val currentList = old?.accountTransactions?.let { oldList ->
                oldList.toMutableList()
            } ?: arrayListOf()

            currentList.addAll(p0.accountTransactions)
            viewModel.updateNextTimestamp(p0)
            // A new list is published each time; the previous value's list is copied, not
            // modified.
            viewModel.receipts.value = MyReceipts(ArrayList(currentList), null)
        }
    }
}
