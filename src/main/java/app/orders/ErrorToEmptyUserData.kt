/*
 * Replaces any user-data loading error with a single that emits an empty optional, so the user
 * reads as absent instead of the error passing on.
 */
package app.orders

import io.reactivex.Single
import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

object ErrorToEmptyUserData : (Throwable) -> Single<OptionalValue<FullUserData>> {
    override fun invoke(it: Throwable): Single<OptionalValue<FullUserData>> = Single.just(OptionalValue(null))
}
