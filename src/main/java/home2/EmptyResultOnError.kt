/*
 * Replaces any error with a Single of an empty OptionalValue, ignoring the throwable itself.
 */
package home2

import app.binding.combine.OptionalValue
import io.reactivex.Single

object EmptyResultOnError : (Throwable) -> Single<OptionalValue<Any>> {

    override fun invoke(p0: Throwable): Single<OptionalValue<Any>> {
        return Single.just(OptionalValue(null))
    }
}
