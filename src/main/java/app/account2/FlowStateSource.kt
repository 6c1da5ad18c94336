/*
 * Contract for the account transition flow state. Its Completables change stored flags or the
 * saved screen, and its Maybes read them back once per subscription.
 */
package app.account2

import io.reactivex.Completable
import io.reactivex.Maybe

interface FlowStateSource {
    fun resetTransitionFlow(): Completable
    fun skipTransition(): Completable
    fun observeTransitionSkipped(): Maybe<Boolean>
    fun observeTransitionScreen(): Maybe<String>
    fun observeAccountDataFilled(): Maybe<Boolean>
    fun markAccountDataFilled(): Completable
    fun saveTransitionScreen(screen: String): Completable
    fun clearFlowData(): Completable
    fun observeTransitionFinished(): Maybe<Boolean>
}
