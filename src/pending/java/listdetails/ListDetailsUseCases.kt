package listdetails

import app.cart3.CartClearMapper
import cart2.CartProductsUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.cart3.FetchCartFlow
import app.cart3.FetchCartUseCase2
import app.cart4.CartSource
import app.callables.SessionSyncUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import product.QuantityCalculator
import app.bindings.CartCountObservable
import app.bindings.FastDeliveryCartItemsUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

/**
 * Holds the list details use cases in one injected object. Reach each one by its property name;
 * several declared types are named differently, for example removeProductFromListUseCase is a
 * ListActionUseCase. Every property is a public val fixed at construction.
 */
class ListDetailsUseCases @Inject constructor(
    val loadListUseCase: ListDetailsUseCase,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val userCartHelper: CartSource,
    val fetchCartUseCase: FetchCartUseCase2,
    val updateProductsQuantitiesInCartUseCase: CartProductsUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val startSessionUseCase: StartSessionUseCase,
    val quantityLimitHandler: QuantityCalculator,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val removeProductFromListUseCase: ListActionUseCase,
    val observeFetchCartStateUseCase: FetchCartFlow,
    val observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    val observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val checkIfTimeslotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    val checkDispatchEmptyTypeUseCase: CartCountObservable
) {

    /**
     * Pairs whether a timeslot reservation should launch with whether the dispatch type is empty.
     */
    data class TimeslotState(
        val isNeedLaunch: Boolean,
        val isDispatchTypeEmpty: Boolean
    )
}
