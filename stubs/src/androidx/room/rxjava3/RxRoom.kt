// Stand-in for AndroidX Room's RxJava 3 module (room-rxjava3), which no registry serves at the Room version used here: turns queries into RxJava 3 streams.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {

    private val NOTHING = Any()

    /**
     * Runs the query once on subscription and again each time one of [tableNames] changes,
     * emitting each result. A query that yields null emits nothing for that round. The query runs
     * on the database's transaction executor when [inTransaction] is set, otherwise on its query
     * executor.
     */
    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<out T?>
    ): Flowable<T> {
        val scheduler = Schedulers.from(
            if (inTransaction) database.transactionExecutor else database.queryExecutor
        )
        val query = Maybe.create(object : MaybeOnSubscribe<T> {
            override fun subscribe(emitter: MaybeEmitter<T>) {
                val result = callable.call()
                if (result != null) emitter.onSuccess(result) else emitter.onComplete()
            }
        })
        return invalidations(database, tableNames)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapMaybe(object : Function<Any, Maybe<T>> {
                override fun apply(signal: Any): Maybe<T> = query
            })
    }

    /**
     * Runs the query once per subscription. A null result fails the Single, since a Single must
     * carry a value.
     */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.create(object : SingleOnSubscribe<T> {
        override fun subscribe(emitter: SingleEmitter<T>) {
            try {
                val result = callable.call()
                if (result == null) {
                    emitter.tryOnError(IllegalStateException("Query returned empty result set"))
                } else {
                    emitter.onSuccess(result)
                }
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    })

    // Emits once at once and once per change of the tables, keeping only the latest signal
    // while the consumer is busy.
    private fun invalidations(database: RoomDatabase, tableNames: Array<String>): Flowable<Any> =
        Flowable.create(object : FlowableOnSubscribe<Any> {
            override fun subscribe(emitter: FlowableEmitter<Any>) {
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(NOTHING)
                }
            }
            if (!emitter.isCancelled) {
                database.invalidationTracker.addObserver(observer)
                emitter.setDisposable(Disposable.fromAction(object : Action {
                    override fun run() = database.invalidationTracker.removeObserver(observer)
                }))
            }
            if (!emitter.isCancelled) emitter.onNext(NOTHING)
            }
        }, BackpressureStrategy.LATEST)
}
