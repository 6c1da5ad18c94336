/*
 * Lifts a Boolean into a Single that emits it once, then completes.
 */
package home2

import io.reactivex.Single

object BooleanWrapper : (Boolean) -> Single<Boolean> {
    override fun invoke(p1: Boolean): Single<Boolean> {
        return Single.just(p1)
    }
}
