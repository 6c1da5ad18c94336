/*
 * Wraps a boolean in a Single that emits it once.
 */
package app.cart5

import io.reactivex.Single

object BooleanToSingle : (Boolean) -> Single<Boolean> {
    override fun invoke(flag: Boolean): Single<Boolean> = Single.just(flag)
}
