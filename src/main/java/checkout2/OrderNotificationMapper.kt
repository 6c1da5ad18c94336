/*
 * Builds the harvest payload for mobile notifications from order summary data and a token, keyed
 * to the given cart's id.
 */
package checkout2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import harvest2.DataHarvestInfo

class OrderNotificationMapper(val orderSummary: OrderSummaryData, val token: String) : (UserCart) -> DataHarvestInfo {
    override fun invoke(cart: UserCart): DataHarvestInfo {
        val cartId = cart.cartId
        // The map holds the phone number, prefix, SMS choice as its toString text and password. A
        // null password is sent as an empty string.
        return DataHarvestInfo(
                cartId,
                "mobileNotification",
                hashMapOf(
                        "mobilePhoneNumber" to orderSummary.phoneNumber,
                        "mobileCountryCode" to orderSummary.phonePrefix,
                        "smsAlert" to orderSummary.receiveSms.toString(),
                        "password" to (orderSummary.password ?: "")
                ),
                token)
    }
}
