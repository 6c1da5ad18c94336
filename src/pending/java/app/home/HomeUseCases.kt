package app.home

import app.bindings.CartCountObservable
import app.cart4.CartRefresher
import app.checkout.delivery.DeliveryTypesSource
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import app.session.SessionSyncUseCase
import domain.auth.GuestStatusUseCase
import home2.HomePageLoader
import javax.inject.Inject

/**
 * Bundles the injected home dependencies so one object reaches lambdas such as CartUseCaseLambda.
 * Callers reach each dependency by property name, which often differs from its type name.
 */
class HomeUseCases @Inject constructor(
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val observeShopStaticComponentUseCase: HomePageComponentsUseCase,
    val userCartHelper: CartRefresher,
    val loadHomePageGeneralInfoUseCase: HomePageLoader,
    val expirationSessionHelper: SessionSyncUseCase,
    val checkDispatchEmptyTypeUseCase: CartCountObservable,
    val getDeliveryTypesUseCase: DeliveryTypesSource,
    val loadConfigurationUseCase: ConfigurationLoader
)
