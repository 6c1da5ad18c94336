/*
 * Abstracts running database work in a transaction, either deferred as RxJava sources or
 * immediately.
 */
package app.database.transaction

import io.reactivex.Completable
import io.reactivex.Single


interface DatabaseTransactions {
    fun fetchSingle(action: () -> Any?): Single<*>
    fun observeItems(action: () -> Any?): Completable
    fun runInTransaction(action: () -> Unit)
}
