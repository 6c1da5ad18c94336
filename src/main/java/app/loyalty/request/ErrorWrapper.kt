/*
 * Turns any error into a successful Single holding an empty OptionalValue, so a failed user-info
 * load yields no user rather than an error.
 */
package app.loyalty.request

import app.binding.combine.OptionalValue
import account.FullUserInfo
import io.reactivex.Single

object ErrorWrapper : Function1<Throwable, Single<OptionalValue<FullUserInfo>>> {
    override fun invoke(error: Throwable): Single<OptionalValue<FullUserInfo>> {
        return Single.just(OptionalValue(null))
    }
}
