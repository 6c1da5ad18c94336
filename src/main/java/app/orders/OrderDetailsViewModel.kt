/*
 * Gathers the inputs an order details screen needs and hands them, with the view model itself, to
 * a mapper. The class holds its injected use cases as public properties. Its one method builds
 * several Single sources and zips them into a configuration for the order id. It then flat-maps
 * that configuration through OrderDetailsMapper, which receives this instance and so can reach any
 * of those use cases. Failure of any zipped source fails the whole result, except the user data
 * source, which turns its own errors into an empty value first.
 */
package app.orders

import domain.auth.GuestStatusUseCase
import app.checkout2.CurrencyUseCase
import app.config3.ConfigurationLoader
import app.criteo.banner.CriteoBannerUseCase
import app.bindings.FastDeliveryCartItemsUseCase
import app.featuretoggles.FeatureToggleFlowByType
import featuretoggles.RecipeInspiration
import featuretoggles.TrackTraceFeatureToggle
import io.reactivex.Single
import legal.LoadLegalPageContentUseCase
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import app.order.AmendOrderUseCase
import app.order.CancelOrderUseCase
import app.order.CarPathUseCase
import app.order.DirectionsLocationLoader
import app.order.DirectionsRouteLoader
import app.order.GetOrdersUseCase
import app.order.LocalDirectionsClearLoader
import app.order.LocalDirectionsLocationLoader
import app.order.MapRefreshIntervalLoader
import app.order.OrderDetailsUseCase
import app.order.TrackTraceUseCase
import app.inject.factories.OrderDetailsRouteMapper
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.binding.combine.OptionalValue
import app.cart3.FetchCartFlow
import app.user.ClearLoginStateUseCase
import app.usecase.invoke
import javax.inject.Inject

class OrderDetailsViewModel @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getOrdersUseCase: GetOrdersUseCase,
    val getOrderDetailsUseCase: OrderDetailsUseCase,
    val cancelOrderUseCase: CancelOrderUseCase,
    val amendOrderUseCase: AmendOrderUseCase,
    val reorderPreviousOrderUseCase: ReorderPreviousOrderUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val observeFetchCartStateUseCase: FetchCartFlow,
    val observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    val observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getTrackTraceUseCase: TrackTraceUseCase,
    val getDirectionsRouteUseCase: DirectionsRouteLoader,
    val hasDriverLocationChangedUseCase: DirectionsLocationLoader,
    val loadConfigurationUseCase: ConfigurationLoader,
    val getCarPathUseCase: CarPathUseCase,
    val saveOldDriverLocationUseCase: LocalDirectionsLocationLoader,
    val getLocalRouteUseCase: LocalDirectionsClearLoader,
    val getTrackingMapRefreshIntervalUseCase: MapRefreshIntervalLoader,
    val orderDetailsWithMapSectionMapper: OrderDetailsRouteMapper,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    val sendCriteoEventUseCase: CriteoBannerUseCase,
) {
    // The Singles are created when this is called, but zip subscribes to them only when the
    // returned Single is subscribed, and emits once all five have succeeded. Callers get whatever
    // OrderDetailsMapper produces, typed only as Single<out Any>.
    fun observeOrderDetails(orderId: String): Single<out Any> {
        val trackTraceFeatureToggle = getCurrentFeatureToggleValueUseCase(TrackTraceFeatureToggle)
        val isUserLoggedIn = checkLoginStateUseCase()
        // Wrapping in OptionalValue and resuming with ErrorToEmptyUserData keeps a missing or
        // failed user data lookup from failing the whole zip.
        val userData = getLocalFullUserDataUseCase().map { OptionalValue(it) }.onErrorResumeNext(ErrorToEmptyUserData)
        // OrderDetailsConfigFactory(orderId) is the zip function: it receives the five results in
        // the order listed, so reordering the sources changes what it gets.
        return Single.zip(
            trackTraceFeatureToggle,
            isUserLoggedIn,
            userData,
            getIxvoRioV2SwitcherStateUseCase(),
            getCurrentFeatureToggleValueUseCase(RecipeInspiration),
            OrderDetailsConfigFactory(orderId)
        ).flatMap(OrderDetailsMapper(this))
    }
}
