/*
 * Recovers from any error by emitting an empty OptionalValue, so a failed user lookup carries on
 * as if no user data came back.
 */
package login

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import io.reactivex.Single
import io.reactivex.SingleSource

object EmptyUserDetailsProvider : Function1<Throwable, SingleSource<out OptionalValue<FullUserData>>> {
    override fun invoke(p1: Throwable): SingleSource<out OptionalValue<FullUserData>> =
        Single.just(OptionalValue<FullUserData>(null))
}
