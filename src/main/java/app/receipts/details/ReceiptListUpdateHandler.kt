/*
 * Shows the list (0 is View.VISIBLE) only when there are transactions, otherwise hides it (8 is
 * View.GONE), and submits the transactions to the adapter if one exists.
 */
package app.receipts.details

import app.receipts2.MyReceipts

class ReceiptListUpdateHandler(private val adapterHost: DralaLorFragment) : Function1<MyReceipts, Unit> {
    override fun invoke(myReceipts: MyReceipts) {
        adapterHost.binding.recyclerView.visibility = if (myReceipts.accountTransactions.isNotEmpty()) 0 else 8
        adapterHost.adapter?.submitList(myReceipts.accountTransactions)
    }
}
