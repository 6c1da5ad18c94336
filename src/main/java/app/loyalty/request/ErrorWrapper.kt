package app.loyalty.request

import app.binding.combine.OptionalValue
import io.reactivex.Single

/**
 * Turns any error into an empty value and drops the error.
 */
object ErrorWrapper : Function1<Throwable, Single<OptionalValue<Any>>> {
    override fun invoke(error: Throwable): Single<OptionalValue<Any>> {
        return Single.just(OptionalValue(null))
    }
}
