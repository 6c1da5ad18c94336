/*
 * Turns any error into a successful, empty OptionalValue, so a failed user fetch is treated
 * downstream as no user.
 */
package app.di.providers3

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal class EmptyUserOnError : (Throwable) -> Single<OptionalValue<FullUserData>> {
    override fun invoke(it: Throwable): Single<OptionalValue<FullUserData>> =
        Single.just(OptionalValue(null))
}
