package combine

import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import home2.HomePageComponentsUseCase
import io.reactivex.functions.Function6

/**
 * Builds the static components request from the six home sources, in the order they are zipped:
 * the home component toggle (the Ibiza flag), the login state, the singleton toggle (the
 * registration flow), the local delivery types, whether a delivery method is chosen (the
 * checkout service differs from 3, the "no service yet" value) and the USP flag.
 */
class ComponentsCombiner :
    Function6<Boolean, Boolean, Boolean, Any?, Boolean, Boolean, HomePageComponentsUseCase.Params> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        isIbiza: Boolean,
        isLoggedIn: Boolean,
        isRegistrationFlow: Boolean,
        deliveryTypes: Any?,
        isDeliveryMethodSelected: Boolean,
        isUspEnabled: Boolean,
    ): HomePageComponentsUseCase.Params = HomePageComponentsUseCase.Params(
        isIbiza,
        isLoggedIn,
        deliveryTypes as List<DeliveryType>,
        isDeliveryMethodSelected,
        isRegistrationFlow,
        isUspEnabled,
    )
}
