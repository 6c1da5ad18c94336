/*
 * Turns any error into a Single emitting an empty OptionalValue, dropping the error.
 */
package home2

import io.reactivex.Single
import app.binding.combine.OptionalValue

object EmptyUserDataOnError : Function1<Throwable, Any> {
    override fun invoke(it: Throwable) = Single.just(OptionalValue<Any>(null))
}
