/*
 * Drives the shop home screen: it copies shop rows and the shop-loading state from HomeUseCases
 * into LiveData, turns row and tab clicks into HomeNavigator calls, and sends analytics events.
 * Each Rx chain runs its work on the io scheduler and delivers on the main thread, so LiveData
 * values are assigned there. Each chain also sends failures to handleError and adds its Disposable
 * to the base class's disposables, so it ends with the view model. shopLoading is fed from
 * construction onward, while categories is fed only by getCategories or setPackages. Banner clicks
 * and tab changes both reach onShopClicked, which navigates on the first ongoing-time-slot value.
 */
package app.shop.home

import androidx.lifecycle.MutableLiveData
import app.misc.isTrue
import app.ui.base.BaseViewModel
import app.module.LogSink
import listitem.ListItem2
import app.cart5.FastDeliveryCheckout
import app.home.HomeUseCases
import app.home.navigation2.HomeNavigator
import app.home.rows.QuantityListener
import app.home.rows.StaticComponentListener
import app.drarivio.events.DrariVioNavigationEvent
import app.delivery.options.CollectClickedAction
import app.delivery.options.FastDeliveryClickedAction
import app.delivery.options.NextDayDeliveryClickedAction
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mylist.MyListItemContract
import tracking2.ParentEvent
import tracking2.TrackingUtils
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

class ShopHomeViewModel @Inject constructor(
    val shopNavigation: HomeNavigator,
    val interactor: HomeUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    val timeSlotBookingInteractor: FastDeliveryCheckout,
) : BaseViewModel(log), MyListItemContract, StaticComponentListener, QuantityListener {
    /**
     * Written only by the init subscription and read by onItemClick; it holds null until that
     * stream first emits.
     */
    val shopLoading = MutableLiveData<Boolean>()
    val categories = MutableLiveData<List<ListItem2>>()
    /**
     * Makes getCategories send the enter_action tracking only on its first subscription; nothing
     * sets it back to true.
     */
    var isFirstLoad: Boolean = true

    init {
        // Subscribed at construction so shopLoading follows the interactor from the start; an
        // error goes to handleError and ends this stream.
        interactor.observeShopLoading().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loading -> shopLoading.value = loading },
                { throwable -> handleError(throwable) }
            )
            .disposeOnDestroy()
    }

    /**
     * Copies the extended component into a plain StaticComponent, with iconResId becoming
     * drawableId, so both bound kinds take the same click path.
     */
    override fun onExtendedStaticBound(component: ExtendedStaticComponent) {
        onStaticBound(
            StaticComponent(
                id = component.id,
                drawableId = component.iconResId,
                staticComponentType = component.staticComponentType,
                deepLink = component.deepLink,
                message = component.message,
                title = component.title,
            ))
    }

    override fun onStaticBound(component: StaticComponent) {
        analyticsTracker.execute(DrariVioNavigationEvent(DrariVioNavigationEvent.HOME_PAGE_RECYCLER_BANNER_CLICK))
        // For type 3600, every emission of the shop-loading stream opens item detail for this
        // component's id, whatever Boolean it carries; any other type goes to onShopClicked with
        // no tab.
        if (component.staticComponentType == 3600) {
            interactor.observeShopLoading().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: Boolean -> shopNavigation.openItemDetail(component.id) },
                    ::handleError
                )
                .disposeOnDestroy()
        } else {
            onShopClicked(null)
        }
    }

    /** Keeps the subscription with the view model's others, so it is disposed when the view model is. */
    private fun Disposable.disposeOnDestroy() {
        disposables.add(this)
    }

    /** The tracker as the shop screen names it. */
    val tracker: AsyncAction<TrackingKeyProvider> get() = analyticsTracker

    /** The shop rows, taken once; the shop screen subscribes and hands them to setPackages. */
    val shopInteractor: () -> Single<List<ListItem2>> get() = interactor::observeCategories

    fun setPackages(items: List<ListItem2>) {
        categories.value = items
    }

    fun onError(throwable: Throwable) = handleError(throwable)

    /** Loads the shop rows into categories, tracking the first load. */
    fun loadCategories() = getCategories()

    /**
     * Sends the leave_action under the same parent name that getCategories uses for enter_action.
     */
    fun trackStopShopPage() {
        analyticsTracker.execute(ParentEvent("[PERF] Overall: Categories", "leave_action"))
    }

    fun getCategories() {
        interactor.observeCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs when the chain is subscribed, before any rows arrive. For
                // example, the first loadCategories call tracks enter_action and clears the flag,
                // so a second call reloads the rows without tracking.
                if (isFirstLoad) {
                    TrackingUtils.trackAction(
                        analyticsTracker,
                        "[PERF] HTTP: Categories",
                        "[PERF] Overall: Categories",
                        "enter_action"
                    ) { /**No-op**/ }
                    isFirstLoad = false
                }
            }
            .subscribe(
                { categories.value = it },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * openOngoingSlotFirst is null when reached from a banner, or a tab index when reached from
     * onQuantityChanged.
     */
    fun onShopClicked(openOngoingSlotFirst: Int?) {
        // Either merged stream can emit; only the first emission navigates, with its own value.
        timeSlotBookingInteractor.getOngoingTimeSlotObservable("shop")
            .mergeWith(interactor.observeOngoingTimeSlot())
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                        openDialog ->
                    shopNavigation.openRecipeFilterWithActiveTab(
                        openDialog,
                        openOngoingSlotFirst
                    )
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    override fun onItemClick() {
        analyticsTracker.execute(DrariVioNavigationEvent(DrariVioNavigationEvent.HOME_PAGE_RECYCLER_BANNER_CLICK))
        // Passes the latest shop-loading value to the recipe filter together with the banner-click
        // event.
        shopNavigation.openRecipeFilter(shopLoading.value.isTrue())
    }

    override fun onQuantityChanged(activeTab: Int) {
        // Tabs 0, 1 and 2 each send their own delivery event; any other value sends none but still
        // navigates. For example, 1 sends NextDayDeliveryClickedAction and then calls
        // onShopClicked(1).
        when (activeTab) {
            0 -> analyticsTracker.execute(FastDeliveryClickedAction())
            1 -> analyticsTracker.execute(NextDayDeliveryClickedAction())
            2 -> analyticsTracker.execute(CollectClickedAction())
        }
        onShopClicked(activeTab)
    }

    override fun onCartFlagsChanged(
        hasIngredientAlternatives: Boolean,
        showLastOutOfStockOptions: Boolean,
        hasOptionalSubstitutionOutOfStock: Boolean,
    ) {
        // Each emission of the ongoing time slot sends one out-of-stock event, combining that
        // value with the three flags the caller passed in.
        timeSlotBookingInteractor.getOngoingTimeSlotObservable("shop")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hasActiveTimeSlot ->
                    analyticsTracker.execute(
                        ShowOutOfStockFromCartAction(
                            isDeliveryActive = hasActiveTimeSlot,
                            hasIngredientAlternatives = hasIngredientAlternatives,
                            showLastOutOfStockOptions = showLastOutOfStockOptions,
                            outOfStockOptionsShown = hasOptionalSubstitutionOutOfStock
                        )
                    )
                },
                {
                    throwable ->
                    handleError(throwable)
                }
            )
            .disposeOnDestroy()
    }
}
