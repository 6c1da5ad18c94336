/*
 * Swallows any Throwable and replaces the failed stream with one OptionalValue holding null,
 * followed by completion.
 */
package home2

import app.binding.combine.OptionalValue
import io.reactivex.Flowable

object EmptyErrorFallback : (Throwable) -> Flowable<OptionalValue<Any>> {
    override fun invoke(p1: Throwable): Flowable<OptionalValue<Any>> {
        return Flowable.just<OptionalValue<Any>>(OptionalValue(null))
    }
}
