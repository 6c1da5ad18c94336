/*
 * Reads a remote setting and, when the setting and the params allow it, starts observing the promo
 * widget for the trigger that results. The setting goes through AutoAddConfigMapper, which yields
 * a Maybe. Its value is passed to TriggerPromoWidgetReference, which calls observePromoWidget on
 * the promo repository. When the mapper yields nothing, the Completable finishes without calling
 * the repository.
 */
package app.promo

import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import be.dralera.products.models.response.product.ShortProductInfo
import app.cart.gift.PotentialPromotionInfo
import app.callables2.ConfigurationRepository
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe

class AutoAddProductsUseCase @Inject constructor(
    val promoRepository: PromoDataSource,
    val configurationRepository: ConfigurationRepository
) : UseCase<
        Completable, AutoAddProductsUseCase.Params> {

    override fun execute(params: Params): Completable {
        val promoTrigger = configurationRepository.getSetting("mobile.appx.auto.add.products.for.promo").flatMap { setting ->
                AutoAddConfigMapper(params).invoke(setting) as Maybe<Any>
            }
        // The casts assume the mapper returns a Maybe and the trigger call returns a Completable;
        // any other type throws ClassCastException.
        val completable = promoTrigger.flatMapCompletable { trigger ->
                TriggerPromoWidgetReference(promoRepository).invoke(trigger) as Completable
            }
        return completable

    }

    /**
     * AutoAddConfigMapper tests potentialPromotion and loyaltyCardLinked, and the whole object is
     * passed on to TaskCallable.
     */
    data class Params(
        val productInfo: ShortProductInfo,
        val potentialPromotion: PotentialPromotionInfo?,
        val loyaltyCardLinked: Boolean
    )
}
