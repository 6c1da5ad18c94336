package app.cart.data

import reactive.CompletableAction

class DelayedCartTask(val viewModel: CartRepositoryImpl, val caseIndex: Int) : CompletableAction {

    override fun run() {
        // Case 0 resets pending diffs only when some exist; any other index marks sub free gifts
        // for deletion.
        when (caseIndex) {
            0 -> {
                val cartEntriesDiffDao = viewModel.cartEntriesDiffDao
                if (cartEntriesDiffDao.countPending() > 0) {
                    cartEntriesDiffDao.resetPending()
                }
            }
            else -> viewModel.draneLioDao.markForDeletion()
        }
    }
}
