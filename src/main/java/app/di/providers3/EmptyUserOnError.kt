package app.di.providers3

import app.binding.combine.OptionalValue
import io.reactivex.rxjava3.core.Single

internal class EmptyUserOnError : (Throwable) -> Any {
    /**
     * Any error becomes an empty OptionalValue, so a failed user fetch doesn't fail the stream.
     */
    override fun invoke(it: Throwable) =
        Single.just(OptionalValue(null))
}
