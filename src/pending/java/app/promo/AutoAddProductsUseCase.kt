package app.promo

import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import be.dralera.products.models.response.product.ShortProductInfo
import app.checkout.store.FunctionAdapter
import orderdetails2.Function1Adapter
import app.cart.gift.PotentialPromotionInfo
import app.callables2.ConfigurationRepository
import javax.inject.Inject
import io.reactivex.Completable

class AutoAddProductsUseCase @Inject constructor(
    val promoRepository: PromoDataSource,
    val configurationRepository: ConfigurationRepository
) : UseCase<
        Completable, AutoAddProductsUseCase.Params> {

    override fun execute(params: Params): Completable {
        // The setting string goes through AutoAddConfigMapper, which decides whether a promo
        // trigger is produced.
        val promoTrigger = configurationRepository.getSetting("mobile.appx.auto.add.products.for.promo").flatMap(Function1Adapter(
                12,
                AutoAddConfigMapper(params)
            ))
        // Each trigger from promoTrigger is passed to PromoDataSource.triggerPromoWidget.
        val completable = promoTrigger.flatMapCompletable(FunctionAdapter(
                6,
                TriggerPromoWidgetReference(promoRepository)
            ))
        return completable

    }

    data class Params(
        val productInfo: ShortProductInfo,
        val potentialPromotion: PotentialPromotionInfo?,
        val loyaltyCardLinked: Boolean
    )
}
