/*
 * Recovers from any error by emitting an empty OptionalValue, so a failed user lookup gives no
 * user instead of failing the stream.
 */
package app.checkout3

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal object EmptyUserFallback : (Throwable) -> Single<OptionalValue<FullUserData?>> {
  override fun invoke(it: Throwable): Single<OptionalValue<FullUserData?>> {
    return Single.just(OptionalValue(null))
  }
}
