/*
 * Exposes clearing of the cached loyalty card as a Completable use case that takes no parameters.
 */
package app.inject.factory

import app.checkout2.UseCase
import app.loyalty.card.CachedCardStore
import io.reactivex.Completable
import javax.inject.Inject

class ClearLoyaltyCacheUseCase @Inject constructor(private val loyaltyCacheRepository: CachedCardStore) :
    UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        // fromCallable defers clear until subscription, so each subscription clears again, and an
        // exception from clear arrives as onError.
        return Completable.fromCallable(loyaltyCacheRepository::clear)
    }
}
