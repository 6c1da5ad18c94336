/*
 * Caches the first active loyalty card from a server response, loads the card image, then stores
 * the rebranding flag from configuration, all chained in one Completable.
 */
package app.inject.factory

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.loyalty.card.CachedCardStore
import app.misc.MiscUtils
import app.module.LogSink
import app.storage.KeyValueStorage
import common.CommonUtils
import io.reactivex.Completable
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import javax.inject.Inject

class SaveLoyaltyUseCase @Inject constructor(
    val loyaltyCacheRepository: CachedCardStore,
    private val envConfig: EnvironmentConfig,
    private val logger: LogSink,
    internal val localStorage: KeyValueStorage,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Completable, Loyalty> {

    override fun execute(params: Loyalty): Completable {

        // Status code 1 marks a card active; with statuses 0, 1, 1 the second card is the one
        // cached.
        val activeCards = params.cards.filter { it.cardStatusCode == 1 }

        val saveCardName = if (activeCards.isNotEmpty()) {
            // Both steps run concurrently, and either one failing fails the save; a barcode URL
            // that cannot be resolved skips the fetch.
            Completable.mergeArray(
                loyaltyCacheRepository.saveCardId(activeCards.first().card.cardId),
                MiscUtils.resolveBaseUrl(
                    envConfig,
                    activeCards.first().barCodeUrl
                )?.let { loyaltyCacheRepository.fetchCard(it) } ?: Completable.complete()
            )
        } else {
            // With no active card nothing is cached, and the response is only logged.
            logger.d(CommonUtils.getSimpleClassName(this@SaveLoyaltyUseCase), params.toString())

            Completable.complete()
        }

        // loadImage gets true only when activeCardsNumber is positive; the configuration setting
        // is read last and parsed into the unlock preference.
        val cardRebrandingPrefFlow = saveCardName.andThen(
            loyaltyCacheRepository.loadImage(params.activeCardsNumber > 0)
        ).andThen(
            configurationRepository.getSetting("feature.loyalty.card.rebranding.on.registration.flow.enabled")
                .flatMapCompletable(ParseUnlockFlagFunction(this@SaveLoyaltyUseCase))
        )

        return cardRebrandingPrefFlow

    }
}
