/*
 * Builds the payment summary list from cart state. Cart emissions that CartProductsFilter treats
 * as changed are mapped by CartListItemMapper. CartHomePageCombineFunction then combines that
 * result with products, delivery options, cart summary, entries and a feature toggle into
 * PaymentSummaryCartInfo values, and PaymentSummaryLoader turns each of these into list items.
 */
package app.checkout3

import cart.Cart
import cart.CartPrice
import app.cart.facade.CartRepository
import listitem.ListItem2
import loyalty.LoyaltyPointsConfigurationLoader
import app.checkout2.UseCase
import app.data2.LocaleMappings
import app.inject.factories.DiscountMapper
import app.featuretoggles.FeatureToggleFlowByType
import cart.paymentsummary.DefaultDiscountSectionMapper
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import io.reactivex.Flowable
import javax.inject.Inject
import refdata.RefDataSource

/**
 * The dependencies are public because helper functions such as CartHomePageCombineFunction and
 * DefaultCurrencyFunction read them through this use case.
 */
class PaymentSummaryUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val refDataRepository: RefDataSource,
    val paymentMapper: DefaultDiscountSectionMapper,
    val loyaltyPointsConfigurationLoader: LoyaltyPointsConfigurationLoader,
    val refDataMapper: LocaleMappings,
    val formattedAmountToDiscountMapper: DiscountMapper,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType
) : UseCase<Flowable<List<ListItem2>>, PaymentSummaryConfig> {

    /**
     * Holds the combined cart state for one summary load, built by CartInfoCombiner from the five
     * combined sources.
     */
    data class PaymentSummaryCartInfo(
        val cart: Cart,
        val prices: List<CartPrice>,
        val hasGiveAway: Boolean,
        val dispatchType: String,
        val isIbiza: Boolean,
    )

    /**
     * concatMapEager keeps the combined streams in cart order, switchMapSingle drops an unfinished
     * load when newer info arrives, and the last distinctUntilChanged skips equal lists.
     */
    override fun execute(params: PaymentSummaryConfig): Flowable<List<ListItem2>> =
        cartRepository.observeCart()
            .distinctUntilChanged(CartProductsFilter)
            .map(CartListItemMapper)
            .concatMapEager(CartHomePageCombineFunction(this))
            .switchMapSingle(PaymentSummaryLoader(this, params))
            .distinctUntilChanged() as Flowable<List<ListItem2>>
}
