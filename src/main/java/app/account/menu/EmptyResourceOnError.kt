/*
 * Turns any failure into a Single of an empty OptionalValue, so the menu chain continues without
 * user data.
 */
package app.account.menu

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import io.reactivex.Single

object EmptyResourceOnError : Function1<Throwable, Single<OptionalValue<FullUserData>>> {
    override fun invoke(it: Throwable): Single<OptionalValue<FullUserData>> =
        Single.just(OptionalValue(null))
}
