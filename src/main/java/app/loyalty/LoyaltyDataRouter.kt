package app.loyalty

import io.reactivex.Single

// For type 2 the loyalty cache is cleared first; the result is emitted unchanged in both cases.
class LoyaltyDataRouter(private val dependencies: MoreMenuDependencies) : (Pair<Int, Any?>) -> Single<Any> {
    override fun invoke(result: Pair<Int, Any?>): Single<Any> =
        when (result.first) {
            // The result is emitted only after the cache clear completes. If clearing fails, that
            // error is emitted instead.
            2 -> dependencies.clearLoyaltyCacheUseCase.execute(null)
                .toSingle { result }
            else -> Single.just(result)
        }
}
