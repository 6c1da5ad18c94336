package home2

import io.reactivex.Single

/**
 * A failed loyalty load gives 0, no action, instead of an error.
 */
object LoyaltyActionResultMapper : (Throwable) -> Single<Int> {
    override fun invoke(error: Throwable): Single<Int> = Single.just(0)
}
