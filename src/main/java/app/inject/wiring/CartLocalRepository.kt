/*
 * Clears locally stored cart data on release by running CartManager.clearAll and
 * CartEntryDiffDao.deleteAll together inside a single runInTransaction call.
 */
package app.inject.wiring

import app.cart6.CartEntryDiffDao
import app.cart6.CartManager
import app.database.transaction.DatabaseTransactions
import javax.inject.Inject

internal class CartLocalRepository @Inject constructor(
    private val cartDao: CartManager,
    private val cartEntriesDiffDao: CartEntryDiffDao,
    private val transactionExecutor: DatabaseTransactions
) : PaymentRepository.Releasable {

    override fun release() {
        transactionExecutor.runInTransaction {
            cartDao.clearAll()
            cartEntriesDiffDao.deleteAll()
        }
    }
}
