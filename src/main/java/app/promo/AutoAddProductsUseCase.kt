package app.promo

import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import be.dralera.products.models.response.product.ShortProductInfo
import app.checkout.store.FunctionAdapter
import orderdetails2.Function1Adapter
import app.cart.gift.PotentialPromotionInfo
import config.ConfigurationRepository
import javax.inject.Inject

class AutoAddProductsUseCase @Inject constructor(
    val promoRepository: PromoDataSource,
    val configurationRepository: ConfigurationRepository
) : UseCase<
        aw0.b_2, AutoAddProductsUseCase.Params> {

    override fun execute(params: Params): mw0.k_2<*> {
        // The setting string goes through AutoAddConfigMapper, which decides whether a promo
        // trigger is produced.
        val promoTrigger = mw0.n_2(
            configurationRepository.getSetting("mobile.appx.auto.add.products.for.promo"),
            Function1Adapter(
                12,
                AutoAddConfigMapper(params)
            )
        )
        // Each trigger from promoTrigger is passed to PromoDataSource.triggerPromoWidget.
        val completable = mw0.k_2(
            promoTrigger,
            FunctionAdapter(
                6,
                TriggerPromoWidgetReference(promoRepository)
            )
        )
        return completable

    }

    data class Params(
        val productInfo: ShortProductInfo,
        val potentialPromotion: PotentialPromotionInfo?,
        val loyaltyCardLinked: Boolean
    )
}
