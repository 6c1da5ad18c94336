/*
 * Replaces any error with a Maybe that emits false, ignoring the throwable itself.
 */
package app.inject.factory

import io.reactivex.Maybe

object FalseOnErrorFunction : (Throwable) -> Maybe<Boolean> {

    override fun invoke(throwable: Throwable): Maybe<Boolean> {
        return Maybe.just(false)
    }
}
