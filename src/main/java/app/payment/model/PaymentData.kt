package app.payment.model

import app.payment.DropinData
import be.dralera.feature.payment.model.response.EncryptionInfo

/**
 * Everything the payment screen shows for one checkout: the cart totals, the online methods and
 * saved cards, the offline methods, the time slot and the delivery or collection address, and
 * the drop-in configuration.
 */
data class PaymentData(
    val isBusinessPayment: Boolean,
    val cartData: CartData,
    val payments: List<PaymentCard>,
    val paymentsMiniIcon: List<OnlinePaymentMethodItem>,
    val offlinePayments: List<OfflinePaymentMethodItem>,
    val encryptionKey: EncryptionInfo,
    val skipValidationForTermsAndConditionsOnPartialPaymentScreen: Boolean,
    val slotDate: String,
    val slotTimeRange: String,
    val deliveryMethod: String,
    val address: String,
    val city: String,
    val postalCode: String,
    val deliveryAddress: String,
    val olpMaxAuthorizationPercentage: Int,
    val olpAmoundExceededCashRequireAthorization: Double,
    val adyenParams: AdyenParams,
    val partialCartPrice: DropinData,
)
