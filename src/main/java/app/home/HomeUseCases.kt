package app.home

import app.bindings.CartCountObservable
import app.cart4.CartRefresher
import app.checkout.delivery.DeliveryTypesSource
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import app.session.SessionSyncUseCase
import domain.auth.GuestStatusUseCase
import home2.HomePageLoader
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import listitem.ListItem2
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
) {
    /** The ibiza shop toggle; the shop screen picks its recipe filter layout from it. */
    fun observeShopLoading(): Observable<Boolean> =
        getCurrentFeatureToggleValueUseCase.execute(null).toObservable()

    /**
     * The shop's rows (the static shop components) for the current ibiza toggle and login state,
     * updated as the components, delivery type or delivery method change. No delivery types are
     * offered here and UPS stays off.
     */
    fun observeStaticComponent(): Flowable<List<ListItem2>> =
        Single.zip(getCurrentFeatureToggleValueUseCase.execute(null), checkLoginStateUseCase.execute(null),
            BiFunction { isIbiza: Boolean, isLoggedIn: Boolean -> HomePageComponentsUseCase.Params(isIbiza, isLoggedIn, emptyList(), false) })
            .flatMapPublisher { params -> observeShopStaticComponentUseCase.execute(params) }

    /** The shop's rows as they are now, taken once. */
    fun observeCategories(): Single<List<ListItem2>> = observeStaticComponent().firstOrError()

    /** True while the cart has no dispatch type yet, so a time slot still has to be chosen. */
    fun observeOngoingTimeSlot(): Observable<Boolean> =
        checkDispatchEmptyTypeUseCase.execute(null).toObservable()
}
