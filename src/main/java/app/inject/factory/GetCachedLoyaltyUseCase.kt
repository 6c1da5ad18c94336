/*
 * Returns the cached card store's changes property typed only as Any, so callers must cast it
 * themselves.
 */
package app.inject.factory

import app.checkout2.UseCase
import app.loyalty.card.CachedCardStore
import javax.inject.Inject

class GetCachedLoyaltyUseCase @Inject constructor(
    private val loyaltyCacheRepository: CachedCardStore
) : UseCase<Any, Void?> {
    override fun execute(params: Void?): Any {
        return loyaltyCacheRepository.changes
    }
}
