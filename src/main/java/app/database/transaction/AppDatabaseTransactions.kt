package app.database.transaction

import database.transaction.TransactionCallable
import database.transaction.TransactionRunnable
import be.dralera.database.AppDatabase
import kw0.d_2
import pw0.p_2

class AppDatabaseTransactions(
    val appDatabase: AppDatabase
) : DatabaseTransactions {

    override fun fetchSingle(action: () -> Any?): p_2<*> {
        return p_2(TransactionCallable(appDatabase, action))
    }

    override fun observeItems(action: () -> Any?): d_2 {
        return d_2(TransactionRunnable(appDatabase, action), 1)
    }

    override fun runInTransaction(action: () -> Unit) {
        appDatabase.beginTransaction()
        try {
            action()
            // Marked successful only after action returns; if action throws, this is skipped and
            // the transaction rolls back.
            appDatabase.setTransactionSuccessful()
        } finally {
            // The transaction is always ended, even when action throws.
            appDatabase.endTransaction()
        }
    }
}
