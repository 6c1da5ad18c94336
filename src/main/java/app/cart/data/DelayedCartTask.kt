/*
 * An Action chosen by caseIndex: 0 resets pending diffs only when some are pending, and any other
 * index calls markForDeletion on draneLioDao.
 */
package app.cart.data

import io.reactivex.functions.Action

class DelayedCartTask(val viewModel: CartRepositoryImpl, val caseIndex: Int) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val cartEntriesDiffDao = viewModel.cartEntriesDiffDao
                if (cartEntriesDiffDao.getPendingCount() > 0) {
                    cartEntriesDiffDao.resetPending()
                }
            }
            else -> viewModel.draneLioDao.markForDeletion()
        }
    }
}
