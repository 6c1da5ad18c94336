/*
 * Assembles the checkout screen's PaymentData from a CheckoutResponse, user data and two
 * caller-supplied limits. map reads the payment methods response in three ways. Online methods,
 * after OnlinePaymentFilter, gate the saved-card and mini-icon lists. Offline methods become
 * selectable items with one chosen default code. The full method and saved-card lists are
 * re-mapped for the drop-in and serialized with Gson. Cart, price, encryption key and time slot
 * values come from the injected mappers or straight from the cart response.
 */
package payment.mapper

import app.checkout6.PartialCartPriceMapper
import app.checkout6.PaymentMethodMapper
import app.checkout6.SavedCardMapper
import app.misc.orFalse
import app.misc.resolveImageUrl
import app.payment.DropinData
import app.payment.PaymentMethodsResponse2
import app.payment.model.AdyenParams
import app.payment.model.OfflinePaymentMethodItem
import app.payment.model.PaymentCard
import app.payment.model.PaymentData
import app.scope.ExpiryDateValidator
import be.dralera.feature.payment.R
import be.dralera.feature.payment.model.response.CheckoutResponse
import be.dralera.feature.payment.model.response.PaymentMethod
import be.dralera.feature.user.model.response.FullUserData
import com.google.gson.Gson
import mapping.Mapper
import resources.BooleanReader
import javax.inject.Inject

/**
 * savedCardsMapper and offlinePaymentMapper are read only for the environment config and string
 * repository they expose. Their own mapping is never called here.
 */
class CheckoutViewStateMapper @Inject constructor(
    private val cartDataMapper: CartDataMapper,
    private val dropinPriceDataMapper: PartialCartPriceMapper,
    private val dropinPaymentMethodsMapper: PaymentMethodMapper,
    private val dropinStoredPaymentMethodsMapper: SavedCardMapper,
    private val onlinePaymentMapper: OnlinePaymentMapper,
    private val savedCardsMapper: OrderDependencies,
    private val encryptionMapper: EncryptionKeyMapper,
    private val offlinePaymentMapper: OfflinePaymentMapper,
    private val featureSwitcherRepository: BooleanReader,
    private val gson: Gson,
) : Mapper<CheckoutViewStateMapper.Params, PaymentData> {

    /**
     * olpMaxAuthorizationPercentage is copied through unchanged. isCashPaymentLimitEnabled decides
     * whether the exceeded cash amount reaches the result.
     */
    data class Params(
        val response: CheckoutResponse,
        val userData: FullUserData,
        val olpMaxAuthorizationPercentage: Int,
        val isCashPaymentLimitEnabled: Boolean,
    )

    override fun map(param: Params): PaymentData {
        val checkoutResponse = param.response
        val paymentMethodsResponse = checkoutResponse.paymentMethodsResponse
        /**
         * This lazy sequence is walked twice below, by count and then by map, and each pass
         * re-reads the underlying list.
         */
        val onlineMethods = paymentMethodsResponse.paymentMethods.orEmpty()
            .asSequence()
            .filter(OnlinePaymentFilter)

        val cardData = cartDataMapper.map(checkoutResponse.cartResponse)
        /**
         * Saved cards and mini icons are built only when at least one online method other than
         * Apple Pay exists. Otherwise both lists stay empty, even if the response returned saved
         * cards.
         */
        val onlineMethodsPaymentMethods = if (onlineMethods.count() > 0) {
            // The default code is the default online method's code, else the first saved card's
            // paymentCode, else "". A saved card whose paymentCode is null never matches it.
            val defaultPaymentCode =
                paymentMethodsResponse.defaultOnlinePaymentMethod?.code
                    ?: paymentMethodsResponse.savedCards?.firstOrNull()?.paymentCode.orEmpty()

            val miniIcon = onlineMethods.map(onlinePaymentMapper::map).toList()

            // Each card's expiry is checked from its year and month. Its label is the card format
            // string filled with the card number, or with "" when the number is missing.
            val stringCartItems = paymentMethodsResponse.savedCards?.map { item ->
                val cardExpired = ExpiryDateValidator.isExpired(
                    ExpiryDateValidator.Params(
                        expiryYear = item.expiryYear,
                        expiryMonth = item.expiryMonth,
                    ),
                )
                // isDefault is true for every saved card whose paymentCode equals the default
                // code, so cards sharing a code are all flagged.
                PaymentCard(
                    method = item.paymentMethod.orEmpty(),
                    paymentCode = item.paymentCode.orEmpty(),
                    icon = resolveImageUrl(savedCardsMapper.envConfig, item.icon),
                    miniIcon = resolveImageUrl(savedCardsMapper.envConfig, item.miniIcon),
                    storedPaymentMethodLabel = savedCardsMapper.stringRepository.getString(
                        R.string.payment_method_card_format_android,
                        item.number.orEmpty(),
                    ),
                    id = item.number.orEmpty(),
                    idDescription = item.ccOwner.orEmpty(),
                    cvcRequired = item.cvcRequired.orFalse,
                    cardExpired = cardExpired.orFalse,
                    isDefault = defaultPaymentCode == item.paymentCode,
                    recurringDetailReference = item.recurringDetailReference,
                    expiryMonth = item.expiryMonth,
                    expiryYear = item.expiryYear,
                )
            } ?: emptyList()

            Pair(stringCartItems, miniIcon)
        } else {
            Pair(emptyList(), emptyList())
        }

        // The offline method matching the cart's dispatch type wins, else the first offline payment method
        val offlinePaymentTypeCode =
            checkoutResponse.paymentMethodsResponse.defaultOfflinePaymentMethods
                ?.find { method ->
                    checkoutResponse.cartResponse?.dispatchType == method.key
                }?.value
                ?.draleraPaymentTypeCode

        /**
         * For example, cart dispatchType "PICKUP" with a default offline entry keyed "PICKUP" uses
         * that entry's code. With no matching key, the first non-online method's code is used, and
         * the result is null if there is none.
         */
        val defaultPaymentMethodTypeCode = offlinePaymentTypeCode
            ?: paymentMethodsResponse.paymentMethods.orEmpty()
                .find { paymentMethod -> !paymentMethod.onlinePayment }
                ?.draleraPaymentTypeCode

        /**
         * Offline items keep the response order, and each one whose code equals
         * defaultPaymentMethodTypeCode is flagged as default.
         */
        val offlineMethodsPaymentMethods = paymentMethodsResponse.paymentMethods.orEmpty()
            .asSequence()
            .filterNot(PaymentMethod::onlinePayment)
            .map {
                OfflinePaymentMethodItem(
                    it.draleraPaymentTypeCode,
                    it.draleraPaymentTypeName,
                    resolveImageUrl(offlinePaymentMapper.envConfig, it.icon),
                    defaultPaymentMethodTypeCode == it.draleraPaymentTypeCode,
                )
            }
            .toList()

        val encryptionKey = encryptionMapper.map(paymentMethodsResponse)

        val timeSlot = checkoutResponse.cartResponse?.timeSlot

        /**
         * The drop-in mappers receive the unfiltered method and saved-card lists, so methods
         * dropped by OnlinePaymentFilter still reach them. Their result travels on as a JSON
         * string.
         */
        val dropinPaymentMethods = PaymentMethodsResponse2(
            paymentMethods = dropinPaymentMethodsMapper.map(paymentMethodsResponse.paymentMethods),
            storedPaymentMethods = dropinStoredPaymentMethodsMapper.map(paymentMethodsResponse.savedCards),
        )
        val paymentMethodsDataJson = gson.toJson(dropinPaymentMethods)

        val cartAmount = dropinPriceDataMapper.map(checkoutResponse.cartResponse)
        /**
         * Currency comes from the total price, then from the after-credit price, then "".
         */
        val currency = checkoutResponse.cartResponse?.totalPrice?.currencyIso
            ?: checkoutResponse.cartResponse?.totalPriceAfterCreditDeduction?.currencyIso
            ?: ""
        val cartPrice = DropinData(cartAmount, currency, paymentMethodsDataJson)
        /**
         * isBusinessPayment holds only for a customerType of exactly "Company". Adyen runs live
         * for any environment value other than "TEST", including null.
         */
        return PaymentData(
            isBusinessPayment = param.userData.customerType == "Company",
            cartData = cardData,
            payments = onlineMethodsPaymentMethods.first,
            paymentsMiniIcon = onlineMethodsPaymentMethods.second,
            offlinePayments = offlineMethodsPaymentMethods,
            encryptionKey = encryptionKey,
            skipValidationForTermsAndConditionsOnPartialPaymentScreen = featureSwitcherRepository.getBoolean(
                R.bool.skip_validation_for_terms_and_conditions_on_payment_screen,
            ),
            slotDate = timeSlot?.dateAndTimeFormatted.orEmpty(),
            slotTimeRange = timeSlot?.slotTimeRangeFmt.orEmpty(),
            deliveryMethod = checkoutResponse.cartResponse?.dispatchType.orEmpty(),
            address = timeSlot?.collectionPointName.orEmpty(),
            city = timeSlot?.collectionPointStreet.orEmpty(),
            postalCode = timeSlot?.collectionPointTown.orEmpty(),
            deliveryAddress = checkoutResponse.cartResponse?.deliveryAddress?.formattedAddress.orEmpty(),
            olpMaxAuthorizationPercentage = param.olpMaxAuthorizationPercentage,
            olpAmoundExceededCashRequireAthorization = if (param.isCashPaymentLimitEnabled) {
                // With the limit disabled, the amount is forced to 0.0 whatever the response
                // reports.
                checkoutResponse.amountOfExceededCashLimit
            } else {
                0.0
            },
            adyenParams = AdyenParams(
                clientKey = checkoutResponse.clientKey.orEmpty(),
                isLive = checkoutResponse.paymentProviderEnvironment != "TEST",
            ),
            partialCartPrice = cartPrice,
        )
    }
}
