/*
 * Turns any error into a Single of an empty OptionalValue, so a failed user info lookup lets the
 * stream continue instead of failing it.
 */
package prirotro

import account.FullUserInfo
import app.binding.combine.OptionalValue

import io.reactivex.Single

object EmptyErrorFallback : (Throwable) -> Single<*> {
    override fun invoke(e: Throwable): Single<*> {
        return Single.just(
            OptionalValue<FullUserInfo>(
                null
            )
        )
    }
}
