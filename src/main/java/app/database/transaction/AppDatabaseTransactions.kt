/*
 * Implements DatabaseTransactions over AppDatabase. fetchSingle and observeItems wrap an action in
 * RxJava sources that run only when subscribed. runInTransaction runs immediately on the caller's
 * thread.
 */
package app.database.transaction

import database.transaction.TransactionCallable
import database.transaction.TransactionRunnable
import be.dralera.database.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single

class AppDatabaseTransactions(
    val appDatabase: AppDatabase
) : DatabaseTransactions {

    override fun fetchSingle(action: () -> Any?): Single<*> {
        return Single.fromCallable(TransactionCallable(appDatabase, action))
    }

    override fun observeItems(action: () -> Any?): Completable {
        return Completable.fromAction(TransactionRunnable(appDatabase, action))
    }

    override fun runInTransaction(action: () -> Unit) {
        appDatabase.beginTransaction()
        try {
            action()
            // The transaction is marked successful only if the action returns normally. If the
            // action throws, this step is skipped, so endTransaction does not commit and the
            // exception propagates.
            appDatabase.setTransactionSuccessful()
        } finally {
            appDatabase.endTransaction()
        }
    }
}
