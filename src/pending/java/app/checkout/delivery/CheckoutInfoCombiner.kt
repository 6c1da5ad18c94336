package app.checkout.delivery

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.module.R

/**
 * Combines checkout defaults, supported services and the USP flag into one DeliveryDefaults.
 */
class CheckoutInfoCombiner(private val interactor: DeliveryInteractor) : (CheckoutDefaultsInfo, List<SupportedServices>,
        Boolean) -> DeliveryInteractor.DeliveryDefaults {

    override fun invoke(
        checkoutInfo: CheckoutDefaultsInfo, list: List<SupportedServices>, isUspScreenEnabled: Boolean
    ): DeliveryInteractor.DeliveryDefaults {
        val deliveryMethods = DeliveryTypeIdMapper.toTypeIds(list)

        // Headers are keyed by type id: 2 collect, 1 next day, 0 fast delivery. All three are
        // always built, even for services missing from the list.
        val deliveryMethodsHeaders = mapOf(*arrayOf(
            2 to interactor.promotionService.stringProvider.getString(R.string.collect_delivery_method),
            1 to interactor.promotionService.stringProvider.getString(R.string.next_day_delivery_method),
            0 to interactor.promotionService.stringProvider.getString(R.string.fast_delivery_method),
        ))

        return DeliveryInteractor.DeliveryDefaults(defaultsInfo = checkoutInfo, supportedDeliveryServices = deliveryMethods,
            deliveryOptionHeaders = deliveryMethodsHeaders, isUspScreenEnabled = isUspScreenEnabled)
    }
}
