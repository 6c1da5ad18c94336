/*
 * Turns any error into a Single of "ERROR", which DralaLorTeaserUseCase.RECEIPT_TYPES lists.
 */
package home2

import io.reactivex.Single

object ErrorFallback : (Throwable) -> Single<String> {
    override fun invoke(it: Throwable): Single<String> = Single.just("ERROR")
}
