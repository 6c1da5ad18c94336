/*
 * Turns any error into a successful Single holding an empty OptionalValue, so a failed lookup
 * yields "no value" instead of failing the stream.
 */
package loyalty.link2

import app.binding.combine.OptionalValue
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

object ErrorFallbackMapper :
    Lambda<Single<OptionalValue<Any>>>(1),
    Function1<Any, Single<OptionalValue<Any>>> {

    override fun invoke(p0: Any): Single<OptionalValue<Any>> {
        // Input that is not a Throwable fails here with ClassCastException.
        p0 as Throwable
        return Single.just(
            OptionalValue<Any>(null)
        )
    }
}
