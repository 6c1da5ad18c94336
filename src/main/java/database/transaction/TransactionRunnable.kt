/*
 * RxJava Action form of the same transaction wrapper. The block's result is discarded, success is
 * marked only after it returns, and endTransaction always runs.
 */
package database.transaction

import be.dralera.database.AppDatabase
import io.reactivex.functions.Action

class TransactionRunnable(
    private val database: AppDatabase,
    private val block: () -> Any?
) : Action {
    override fun run() {
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
