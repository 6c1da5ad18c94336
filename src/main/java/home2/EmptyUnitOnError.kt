/*
 * Replaces any error with a Single of an empty list.
 */
package home2

import io.reactivex.Single

object EmptyUnitOnError : (Throwable) -> Single<List<Any>> {

    override fun invoke(p0: Throwable): Single<List<Any>> {
        return Single.just(emptyList())
    }
}
