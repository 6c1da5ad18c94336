/*
 * Builds a CheckoutDefaultsInfo from the pair of initialize-checkout response and guest flag that
 * CheckoutRemoteDataSource.getCartSummary produces. Missing strings become empty strings, the two
 * stock and minimum flags pass through MiscUtils.isTrue, and the service string is reduced to an
 * id from 0 to 3.
 */
package app.di.providers

import be.dralera.core.model.retrofit.response.checkout.InitializeCheckoutResponse
import mappers.CityMapper
import app.misc.MiscUtils
import app.checkout.CheckoutDefaultsInfo
import app.checkout.Region
import utils.StringUtils

class CheckoutResponseMapper(
    private val source: CheckoutRemoteDataSource
) : (Pair<InitializeCheckoutResponse, Boolean?>) -> CheckoutDefaultsInfo {
    override fun invoke(value: Pair<InitializeCheckoutResponse, Boolean?>): CheckoutDefaultsInfo {
        val (res, isGuest) = value

        // 3 stands for an unknown or missing service
        val serviceEnum = when (res.service) {
            "FAST_DELIVERY" -> 0
            "HOME_DELIVERY" -> 1
            "CLICK_AND_COLLECT" -> 2
            else -> 3
        }

        // deliveryAddress is filled from res.deliveryAddress, with null turned into an empty
        // string.
        val billingEmail = res.deliveryAddress.orEmpty()
        val hasBillingAddress = StringUtils.hasText(res.billingAddress)
        val postcode = res.postcode.orEmpty()
        val storeCode = res.store.orEmpty()
        val isMinimumAmountReached = MiscUtils.isTrue(res.isMinimumAmountReached)
        val isStockSufficient = MiscUtils.isTrue(res.isStockSufficient)
        val timeSlot = res.timeSlot.orEmpty()

        val defaultOfflinePayment = res.defaultOfflinePaymentMethods
        val defaultOnlinePayment = res.defaultOnlinePaymentMethod

        val paymentMethod = run {
            // The offline code is read only from the first offline entry whose key equals the raw
            // service string, so it depends on res.service and not on the mapped id.
            val offlineCode = defaultOfflinePayment
                ?.firstOrNull { it.key == res.service }
                ?.value
                ?.draleraPaymentTypeCode
                .orEmpty()
            val onlineCode = defaultOnlinePayment?.code.orEmpty()

            // Example: online code "X" with offline code "Y" gives "MORE_THAN_ONE_METHODS", ""
            // with "Y" gives "Y", and both empty gives "".
            when {
                onlineCode.isNotEmpty() && offlineCode.isNotEmpty() -> "MORE_THAN_ONE_METHODS"
                onlineCode.isNotEmpty() -> onlineCode
                offlineCode.isNotEmpty() -> offlineCode
                else -> ""
            }
        }

        // A missing minimum spend becomes 0.0, while remainingAmountToReachMov stays nullable.
        val minimumSpendAmount = res.minimumSpendAmount ?: 0.0
        // Without a region the area is null; a present region with a missing name or isocode gets
        // empty strings.
        val region = res.region?.let { Region(it.name.orEmpty(), it.isocode.orEmpty()) }
        // A city served under several postcodes keeps its first one as the default.
        val city = res.city?.let { CityMapper()(listOf(it)).firstOrNull() }
        // A missing guest flag counts as not a guest.
        val exemptedMov = isGuest == true
        val remainingAmountToReachMov = res.remainingAmountToReachMov

        return CheckoutDefaultsInfo(
            service = serviceEnum,
            deliveryAddress = billingEmail,
            hasBillingAddress = hasBillingAddress,
            postcode = postcode,
            store = storeCode,
            isMinimumAmountReached = isMinimumAmountReached,
            isStockSufficient = isStockSufficient,
            timeslot = timeSlot,
            payment = paymentMethod,
            minimumSpendAmount = minimumSpendAmount,
            area = region,
            subArea = city,
            isGuest = exemptedMov,
            remainingAmountToReachMov = remainingAmountToReachMov,
        )
    }
}
