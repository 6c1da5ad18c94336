/*
 * Builds a LoyaltyCached snapshot from the cached card store and wraps it in an already-completed
 * Single.
 */
package app.inject.factory

import app.loyalty.card.CachedCardStore
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject
import app.loyalty14.LoyaltyCached

class GetLoyaltyProfileUseCase @Inject constructor(
    private val loyaltyCacheRepository: CachedCardStore
) : UseCase<Single<LoyaltyCached>, Void?> {

    override fun execute(params: Void?): Single<LoyaltyCached> {
        // Each field falls back to an empty string when its has-check fails, so a store holding a
        // card id but no image yields an empty path and that id; values are read at execute time,
        // not at subscription.
        loyaltyCacheRepository.also { card ->
            return Single.just(
                LoyaltyCached(
                    card.takeIf(CachedCardStore::hasImage)?.imagePath.orEmpty(),
                    card.takeIf(CachedCardStore::hasCardId)?.cardId.orEmpty()
                )
            )
        }
    }
}
