/*
 * Runs five Singles that don't depend on each other through Single.zip: the order details fetched
 * with the current cart's id, the maximum order quantity setting, the loyalty points
 * configuration, the default currency from the reference data, and the map toggle. Once all five
 * succeed, one Function5 hands their values, together with flags from OrderDetailsConfig, to
 * OrderDetailsSectionMapper. voucherDiscounts adds the data for the vouchers row.
 */
package app.order

import app.callables2.ConfigurationRepository
import app.cart4.CartSource
import app.checkout2.UseCase
import app.config3.ConfigurationLoader
import app.data2.LocaleMappings
import app.inject.factories.DiscountMapper
import app.inject.factories.OrderDetailsSectionMapper
import app.misc.isTrue
import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.core.model.dto.Discount
import be.dralera.core.model.dto.cart.OrderDetailsConfig
import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import io.reactivex.Single
import io.reactivex.functions.Function5
import javax.inject.Inject
import listitem.ListItem2
import loyalty.LoyaltyPointsConfigurationLoader
import refdata.RefDataSource

/**
 * Loads one order (for the current cart) and turns it into the rows of the order details screen,
 * together with the settings those rows depend on. Any failing source fails the result.
 */
class OrderDetailsUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val refDataRepository: RefDataSource,
    private val orderDetailsSectionMapper: OrderDetailsSectionMapper,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyPointsConfigurationLoader: LoyaltyPointsConfigurationLoader,
    private val loadConfigurationUseCase: ConfigurationLoader,
    private val refDataMapper: LocaleMappings,
    private val formattedAmountToDiscountMapper: DiscountMapper,
    private val userCartHelper: CartSource,
) : UseCase<Single<List<ListItem2>>, OrderDetailsConfig> {

    /**
     * zip emits only after every source has produced its single value, and the first error fails
     * the whole result. The order of the sources must match the type parameters and lambda
     * arguments of Function5. An empty currency list, or one with no active currency, makes first
     * throw and fails the result.
     */
    override fun execute(params: OrderDetailsConfig): Single<List<ListItem2>> =
        Single.zip(
            userCartHelper.observeCart().flatMap { cart -> ordersRepository.getOrderDetails(params.orderId, cart.cartId) },
            // Same fallback as the other product lists: 250 when the setting is empty.
            configurationRepository.getSetting("product.maxorderquantity").toSingle("250"),
            loyaltyPointsConfigurationLoader.execute(),
            refDataRepository.loadRefData(1).map { refData ->
                // The first active currency is the default one.
                refDataMapper.currencyMapper.mapCurrency(refData.currencies.first { it.active.isTrue() })
            },
            loadConfigurationUseCase.execute("feature.delivery.tracking.map.show").map { it.toBoolean() },
            Function5<OrderDetailsResponse, String, LoyaltyPointsData, Currency, Boolean, List<ListItem2>> {
                    // amendIsNotAvailable is true when amendOrder is false or null.
                    // isSubstituteEnabled is always false, while the other flags are copied from
                    // params. showMap is true only if the configuration value reads "true",
                    // ignoring case, as Kotlin's toBoolean decides.
                    response, maxQuantity, loyaltyPointsData, currency, showMap ->
                orderDetailsSectionMapper.map(
                    OrderDetailsSectionMapper.Params(
                        maxProductQuantity = maxQuantity,
                        response = response,
                        loyaltyPointsData = loyaltyPointsData,
                        amendIsNotAvailable = response.amendOrder != true,
                        isNeedInformationAboutPoints = true,
                        currency = currency,
                        discounts = voucherDiscounts(response),
                        showMap = showMap,
                        isIbiza = params.isIbiza,
                        isLogin = params.isLogin,
                        isDigitalWalletDiscountEnabled = params.isDigitalWalletDiscount,
                        isLoyaltyUser = params.isLoyaltyUser,
                        isSubstituteEnabled = false,
                        ixvoRioV2Enabled = params.ixvoRioV2Enabled,
                    )
                )
            }
        )

    /**
     * The vouchers row is shown only when the order has a formatted vouchers amount and at least
     * one voucher was applied.
     */
    private fun voucherDiscounts(response: OrderDetailsResponse): List<Discount> {
        // A null vouchersDiscount, or a null formattedValue, means there is no vouchers row.
        val formattedValue = response.vouchersDiscount?.formattedValue ?: return emptyList()
        // An amount alone isn't enough. With an amount and paperVouchersApplied 0 this returns an
        // empty list; with 2 it goes on to build the discount.
        if (response.paperVouchersApplied == 0) return emptyList()
        // The list holds at most one Discount, built from the formatted amount with the vouchers
        // label and info string resources.
        return listOf(
            formattedAmountToDiscountMapper.map(
                DiscountMapper.DiscountInfo(
                    formattedValue = formattedValue,
                    label = be.dralera.my.R.string.payment_summary_item_vouchers,
                    info = be.dralera.my.R.string.payment_summary_item_vouchers_info
                )
            )
        )
    }
}
