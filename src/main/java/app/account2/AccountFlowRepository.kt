/*
 * Keeps the account transition flow state in key-value storage and exposes each read or write as
 * an Rx stream. Writes are Completables built from actions and moved to the io scheduler. Reads
 * are Maybes built from AccountFlowCallable or AccountFlowQuery, which choose the storage key by
 * their type number.
 */
package app.account2

import app.storage.KeyValueStorage
import app.di.providers.ActionRunnable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class AccountFlowRepository(
    val preferences: KeyValueStorage,
) : FlowStateSource {

    override fun skipTransition(): Completable =
        // Kind 7 stores the transition as skipped.
        Completable.fromAction(ActionRunnable(this, 7))
            .subscribeOn(Schedulers.io())

    /**
     * No subscribeOn is applied to any of the reads, so the storage read runs on whichever thread
     * subscribes.
     */
    override fun observeTransitionSkipped(): Maybe<Boolean> =
        Maybe.fromCallable(
            AccountFlowCallable(this, 0)
        )

    override fun saveTransitionScreen(screen: String): Completable =
        Completable.fromAction { preferences.setString("be.dralera.my.transition_flow_screen", screen) }
            .subscribeOn(Schedulers.io())

    /**
     * The unchecked cast holds because AccountFlowQuery's non-zero branch always returns the
     * stored screen as a non-null String, enforced by its !! check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTransitionScreen(): Maybe<String> =
        Maybe.fromCallable(
            AccountFlowQuery(this, 1) as Callable<String>
        )

    override fun markAccountDataFilled(): Completable =
        Completable.fromAction(AccountFlowRunnable(this, 0))
            .subscribeOn(Schedulers.io())

    override fun clearFlowData(): Completable =
        Completable.fromAction(ActionRunnable(this, 7))
            .subscribeOn(Schedulers.io())

    @Suppress("UNCHECKED_CAST")
    override fun observeAccountDataFilled(): Maybe<Boolean> =
        Maybe.fromCallable(
            AccountFlowQuery(this, 0) as Callable<Boolean>
        )

    /**
     * Type 1 sends AccountFlowRunnable down its reset branch, which rewrites all four flow keys in
     * one action.
     */
    override fun resetTransitionFlow(): Completable =
        Completable.fromAction(AccountFlowRunnable(this, 1))
            .subscribeOn(Schedulers.io())

    override fun observeTransitionFinished(): Maybe<Boolean> =
        Maybe.fromCallable(
            AccountFlowCallable(this, 1)
        )
}
