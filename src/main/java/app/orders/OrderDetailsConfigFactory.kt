/*
 * Builds an order details config from five combined values plus the fulfilment type fixed at
 * construction.
 */
package app.orders

import be.dralera.core.model.dto.cart.OrderDetailsConfig
import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import app.misc.isTrue
import io.reactivex.functions.Function5

class OrderDetailsConfigFactory(private val fulfilmentType: String) : Function5<Boolean, Boolean, OptionalValue<FullUserData>, Boolean, Boolean, OrderDetailsConfig> {
    /**
     * The combining call must supply its sources in this parameter order. When the optional holds
     * no user, the safe call hands null to isTrue for the member flag.
     */
    override fun apply(isDriverDetailsEnabled: Boolean, isMapEnabled: Boolean, userData: OptionalValue<FullUserData>, isDriverInfoEnabled: Boolean, isTrackingOnGooglePlayEnabled: Boolean) =
        OrderDetailsConfig(fulfilmentType,
                isDriverDetailsEnabled,
                isMapEnabled,
                userData.value?.isDiplaMember.isTrue,
                isDriverInfoEnabled,
                isTrackingOnGooglePlayEnabled
        )
}
