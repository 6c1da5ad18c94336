/*
 * Callable that runs a block inside a database transaction. The transaction is marked successful
 * only if the block returns normally, and endTransaction runs in every case, including when the
 * block throws.
 */
package database.transaction

import be.dralera.database.AppDatabase
import java.util.concurrent.Callable

class TransactionCallable<V>(
    private val database: AppDatabase,
    private val block: () -> V
) : Callable<V> {
    override fun call(): V {
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
