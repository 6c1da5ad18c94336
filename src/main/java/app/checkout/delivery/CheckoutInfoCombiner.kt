/*
 * Merges the checkout defaults, the available delivery types and the USP screen flag into one
 * CheckoutDefaultsInfoParam. The types are reduced to ids, and a header string is added for each
 * delivery method number. Its three-argument shape lets it act directly as a combiner function.
 */
package app.checkout.delivery

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.module.R
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import checkout.delivery.DeliveryTypeIdMapper

class CheckoutInfoCombiner(private val interactor: CheckoutRepository) : (CheckoutDefaultsInfo, List<DeliveryType>,
        Boolean) -> CheckoutRepository.CheckoutDefaultsInfoParam {

    override fun invoke(
        checkoutInfo: CheckoutDefaultsInfo, list: List<DeliveryType>, isUspScreenEnabled: Boolean
    ): CheckoutRepository.CheckoutDefaultsInfoParam {
        val deliveryMethods = DeliveryTypeIdMapper.toTypeIds(list)

        // The headers are keyed 0 fast, 1 next day and 2 collect. The same three entries are built
        // whatever types the list holds, even when the list is empty.
        val deliveryMethodsHeaders = mapOf(*arrayOf(
            2 to interactor.promotionService.stringProvider.getString(R.string.collect_delivery_method),
            1 to interactor.promotionService.stringProvider.getString(R.string.next_day_delivery_method),
            0 to interactor.promotionService.stringProvider.getString(R.string.fast_delivery_method),
        ))

        return CheckoutRepository.CheckoutDefaultsInfoParam(checkoutDefaultsInfo = checkoutInfo, deliveryTypes = deliveryMethods,
            deliveryNames = deliveryMethodsHeaders, isUspScreenEnabled = isUspScreenEnabled)
    }
}
