/*
 * Error fallback for the local user data lookup. Every Throwable becomes a successful empty
 * OptionalValue instead of an error.
 */
package app.earnpoints

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal object EmptyUserDataOnError : (Throwable) -> Single<OptionalValue<FullUserData>> {
    override fun invoke(p1: Throwable): Single<OptionalValue<FullUserData>> {
        return Single.just(OptionalValue(null))
    }
}
