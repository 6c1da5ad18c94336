/*
 * Drives the home screen: its constructor subscribes to the interactor's cart, login, loyalty,
 * banner and component streams and publishes their results as LiveData, and it answers the taps
 * and callbacks that the home rows send through the listener interfaces it implements. Most
 * streams are subscribed on the io scheduler and observed on the Android main thread, so the
 * LiveData writes happen on the main thread. Every subscription goes into disposables except the
 * hero stream, which lives in disposeBag so that loadHeroComponents and reload can replace it.
 * loadersLiveData joins five component lists into the page, and mergeStaticComponents lets static
 * and delivery loads share one list. Most failures end in handleError, which starts a time-slot or
 * address recovery, shows an alert, or swaps rows for empty or placeholder lists.
 */
package home3

import androidx.lifecycle.MutableLiveData

import analytics.core.TrackingKeyProvider
import analytics.core.AsyncAction
import products.AddToCartEventFactory
import app.clickevents.CreateAccountClickEvent
import bannerevents.DeliveryServiceClickEvent
import bannerevents.HeroImpressionEvent
import bannerevents.RttBannerClickEvent
import base.BasePresenter
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.ProfileCompletionState
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.home.HeroImage
import be.dralera.core.model.dto.home.IbizaHeroImage
import be.dralera.core.model.dto.home.components.BoostConnectBannerComponent
import be.dralera.core.model.dto.home.components.BoostConnectComponent
import be.dralera.core.model.dto.home.components.DeliveryServiceComponent
import be.dralera.core.model.dto.home.components.ProductComponent
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.core.model.dto.home.mykonos.HomeDashboardImage
import be.dralera.feature.criteo.data.model.CriteoEvent
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import cart.ProductInCartManagementHandler
import clickevents.OrdersClickEvent
import clickevents.ProductClickEvent
import listitem.ListItem2 as HomeComponent
import conditions.DeliveryCondition
import conditions.LoyaltyJoinCondition
import conditions.MembershipCondition
import conditions.MoreTabCondition
import criteobanners.CriteoBannerListener
import dashboardclicks.DashboardClickEvent
import dashboardclicks.DashboardTileEvent
import domain.HomeInteractor
import app.address.error.ApiException
import app.address.error.AppException
import errors.ErrorHandler
import events.Event
import app.data2.SingleLiveEvent
import extensions.logTag
import extensions.zipToPair
import homeclicks.HomeClickEvent
import app.navigation13.HomeNavigation
import homenav.HomeTabsNavigation
import home.HomeDashboardViewModel
import homeview.BannerListener
import homeview.DashboardListener
import homeview.DeliveryListener
import homeview.HeroListener
import homeview.HomePresenterContract
import homeview.HomeViewState
import homeview.LoyaltyListener
import homeview.OnboardingListener
import homeview.ProductItemListener
import homeview.PromotionListener
import app.home.rows.StaticComponentListener
import app.home.rows.ProductContract
import app.home.rows.FullRowContract
import app.home.rows.LifecycleCallbacks
import app.home.rows.QuantityListener
import app.home.rows.RowCallbacks
import app.home.rows.ScrollListener
import app.home.rows.TextListener
import app.home.screen.BoostConnectCarouselContract
import app.cart.gift.ProductItem
import app.cart.gift.CartProduct2
import products.ProductMainData
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent
import deeplink.DeepLinkData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import linkclicks.LinkClickListener
import links.Link
import links.LinkAction
import listactions.AddToListListener
import lists.ListsNavigation
import listsdomain.ListsInteractor
import livedata.DataWrapper
import livedata.LiveDataCombiners
import logging.Logger
import logging.RemoteLogger
import login.LoginNavigation
import app.loyalty.navigation.LoyaltyNavigator
import loyaltyparams.LoyaltyLaunchParams
import loyaltyparams.openLoyalty
import navigation.BottomTabState
import navigators.AlertMessageNavigator
import navigators.CompleteProfileNavigator
import app.productdetails.ProductDetailsParams
import navigators.TopBannerItem
import offers.OffersScreenState
import orders.OrdersNavigation
import tracking2.ParentEvent
import performance.trackStageCompleted
import performance.trackStageFinished
import app.cart.gift.PotentialPromotionInfo
import products.Product
import products.ProductDto
import profile.HomeProfile
import quantity.QuantityLimitHandler
import shop.ShopNavigation
import staticcomponents.HomeStaticComponentsMediator
import staticcomponents.MergeStrategy
import strings.StringRepository
import tabevents.DeliveryTabClickEvent
import tabevents.ExpressTabClickEvent
import tabevents.PickupTabClickEvent
import timeslots.TimeSlotBookingInteractor

import javax.inject.Inject

import io.reactivex.rxjava3.processors.PublishProcessor

class HomePresenter @Inject constructor(
    val interactor: HomeInteractor,
    val bottomTabStateSingleton: BottomTabState,
    val quantityLimitHandler: QuantityLimitHandler,
    val shopNavigation: ShopNavigation,
    val ordersNavigation: OrdersNavigation,
    val loginNavigation: LoginNavigation,
    val listsNavigation: ListsNavigation,
    val listsInteractor: ListsInteractor,
    val remoteLogger: RemoteLogger,
    val loyaltyNavigator: LoyaltyNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val analyticsProductData: AddToCartEventFactory,
    val homeNavigation: HomeNavigation,
    val homeTabsNavigation: HomeTabsNavigation,
    logger: Logger,
    val alertMessageNavigator: AlertMessageNavigator,
    val productInCartManagementHandler: ProductInCartManagementHandler,
    val homeStaticComponentsMediator: HomeStaticComponentsMediator,
    val completeProfileNavigator: CompleteProfileNavigator,
    val stringRepository: StringRepository,
    val phoneVerifiedNotificationTextProvision: PhoneVerifiedNotificationTextProvision,
    val membershipChangedNotificationTextProvision: MembershipChangedNotificationTextProvision,
    val timeSlotBookingInteractor: TimeSlotBookingInteractor,
    val moreErrorHandler: UnifiedErrorHandler
) : BasePresenter(logger),
        HomePresenterContract,
        ProductItemListener,
        HeroListener,
        DashboardListener,
        ErrorHandler,
        StaticComponentListener,
        CriteoBannerListener,
        BannerListener,
        PromotionListener,
        OnboardingListener,
        LoyaltyListener,
        AddToListListener,
        DeliveryListener,
        LinkClickListener,
        HomeDashboardViewModel,
        ProductContract,
        TextListener,
        ScrollListener,
        RowCallbacks,
        BoostConnectCarouselContract,
        QuantityListener,
        FullRowContract,
        LifecycleCallbacks {

    // Set on each successful loadHomeProfile. Its segment and loyalty status go into the orders
    // click event, and both are null until the first profile arrives.
    var homeProfile: HomeProfile? = null
    // Filled from cartIdMaybe in init and sent with the Criteo add-to-cart event. It stays null
    // while the Maybe has not emitted or completes empty.
    var cartId: String? = null
    var offersScreenState: OffersScreenState? = null
    // Used as the row position when a product card changes quantity through updateCardQuantity.
    // Nothing in this class assigns it.
    var selectedPosition = 0
    var isHomeLoaded = false
    var isListsLoaded = false
    // Copied from the first IbizaHeroImage of each hero load, together with heroDiscount. A load
    // with no such image keeps the values of the previous load, and both values go into the hero
    // impression event.
    var isHeroTypeHmc = false
    // Flipped by the callbacks passed to analyticsTracker.track in onProductQuantityChanged. When
    // those callbacks run depends on the tracker.
    var isQuantityChangeTracked = false
    // Raised when a quantity change starts and cleared by onProductsRendered. The UI post-render
    // stage is therefore completed at most once per change, however often the rows render.
    var isQuantityChangeRenderPending = false

    // Carries the cart's per-product quantities, looked up by product code.
    // onProductQuantityChanged reads this map to find the quantity the product had before the
    // change.
    val cartSimplifiedViewsLiveData = MutableLiveData<HomeViewState.CartQuantities>()
    val cartUpdateLiveData = MutableLiveData<HomeViewState.CartUpdate>()
    val showLoaderLiveData = MutableLiveData<Boolean>()
    val recentUpdateLiveData = MutableLiveData<HomeViewState.RecentUpdate>()
    val onQuantityExceedLimitLiveData = MutableLiveData<Pair<ProductDto, Boolean>>()
    // Holds the hero row list. handleError empties it on a home loading error and replaces it with
    // a single HeroImage placeholder on other non-time-slot errors.
    val offersPromotionsLiveData = MutableLiveData<List<HomeComponent>>()
    val selviVikPromotionsLiveData = MutableLiveData<List<HomeComponent>>()
    val errorScreenLiveData = MutableLiveData<List<HomeComponent>>()
    val scanAndGoScreenLiveData = MutableLiveData<List<HomeComponent>>()
    val staticScreenLiveData = MutableLiveData<List<HomeComponent>>()
    val deliveryScreenLiveData = MutableLiveData<List<HomeComponent>>()
    val isAbPlusMembershipLiveData = MutableLiveData<Boolean>()
    val userPictureLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<ErrorItem>()
    // Set to true only when handleError receives a HomeLoadingException. It is reset to false when
    // a hero load or a home profile load succeeds.
    val rtuResultsLiveData = MutableLiveData(false)
    val shouldShowOverlayLiveData = MutableLiveData(false)
    val currentTabNavigationLiveData = MutableLiveData<Int>()
    // Holds only the hero subscription. Clearing it in reload and loadHeroComponents drops the
    // previous hero stream without touching the subscriptions held in disposables.
    val disposeBag = CompositeDisposable()
    val scrollToPositionLiveData = SingleLiveEvent<String>()
    val instantCartPickupLiveData = MutableLiveData<String>()
    val isOffersNotificationAvailableLiveData = SingleLiveEvent<Boolean>()
    // The delivery type chosen last. It is set by onboarding tab taps (0, 1 or 2) and by static
    // delivery tiles (their deliveryType, or 3 when that is null), and it is read back when a
    // time-slot selection is reopened after an error.
    val deliveryType = MutableLiveData<Int>()
    // Holds the discount of the first IbizaHeroImage from the latest hero load that had one. It
    // goes into the one-time hero impression event.
    var heroDiscount: String = ""
    // Makes sure the home post-render performance stage is completed only on the first hero load
    // whose first item is an IbizaHeroImage.
    var isFirstHomeLoad = true
    // Makes sure the home HTTP performance stage is finished only on the first successful
    // loadHomeProfile of this presenter.
    var shouldTrackHomeHttpPerformance = true

    // Concatenates the five lists in argument order: hero, static, delivery, error, then the
    // selvi-vik list. listOfNotNull drops any source that is still null, so the page can show part
    // of its rows before every source has delivered a value.
    val loadersLiveData = LiveDataCombiners.combineLatest5(
        offersPromotionsLiveData,
        staticScreenLiveData,
        deliveryScreenLiveData,
        errorScreenLiveData,
        selviVikPromotionsLiveData
    ) { heroes, statics, delivery, errors, offers ->
        listOfNotNull(heroes, statics, delivery, errors, offers).flatten()
    }

    // The two cart values are discarded by the combiner; they are sources only so that a cart
    // quantity or cart update change re-emits the current component list.
    val homeOffersLiveData = LiveDataCombiners.combineLatest3(
        cartSimplifiedViewsLiveData,
        cartUpdateLiveData,
        loadersLiveData
    ) { _, _, components -> components }

    val onTopBannerItemClickLiveData = SingleLiveEvent<TopBannerItem>()
    val onOnboardingTabNavigationLiveData = SingleLiveEvent<Boolean>()
    val onShowBasketErrorMessage = SingleLiveEvent<Boolean>()
    val showAlternativesSelectionDialogLiveData = SingleLiveEvent<Int>()
    val onOnboardingPosClickLiveData = MutableLiveData<Event<LinkAction>>()
    val linkEventsLiveData = LiveDataCombiners.toMediator(onOnboardingPosClickLiveData)

    // In-flight / completed product component requests by component id
    val productComponentLoadingStates = HashMap<String, Boolean>()
    // Read by handleCartFetchState on each fetch state. This class reads the list but never adds
    // to it.
    val pendingProducts = ArrayList<ProductDto>()
    // Pushing true requests a full reload. Because of distinctUntilChanged and the filter, only a
    // true that follows a false, or the first true, triggers it. For example, the sequence true,
    // true, false, true reloads twice.
    val reloadTrigger = PublishProcessor.create<Boolean>()
    var shouldTrackHeroImpression = true
    // Starts false, so joinLoyalty opens the loyalty screen instead of joining until the
    // LoyaltyJoinCondition check has emitted true.
    val isJoinLoyaltyEnabledLiveData = MutableLiveData(false)
    // Updated from profileChanges. Its current value is passed as a boolean to the vouchers,
    // free-products and earned-points screens.
    val enableJoinAbPlusLiveData = MutableLiveData(false)

    init {
        // A local holder for the sponsored-products stream below. Nothing outside this block reads
        // it.
        val hasLocationPreviouslyEnabledLiveData = MutableLiveData(DataWrapper<Boolean?>(null))

        // Errors from this check are swallowed, which leaves the join flag at its initial false.
        interactor.checkCondition(LoyaltyJoinCondition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isJoinLoyaltyEnabledLiveData.value = it }, {})
            .also { disposables.add(it) }

        // Success, error and completion are all handled, so an empty Maybe leaves cartId null and
        // produces no error.
        interactor.cartIdMaybe
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartId = it }, {}, {})
            .also { disposables.add(it) }

        // Called before the cart quantity stream below is subscribed.
        productInCartManagementHandler.restorePendingUpdates()

        interactor.cartQuantities
            .map { HomeViewState.CartQuantities(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartSimplifiedViewsLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // distinctUntilChanged keeps an update equal to the previous one from being written again
        // to cartUpdateLiveData.
        interactor.cartUpdates
            .distinctUntilChanged()
            .map { HomeViewState.CartUpdate(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartUpdateLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        interactor.initialScrollTarget
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scrollToPositionLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // The static component stream is wrapped in a supplier and subscribed immediately. Each
        // emission is merged with IGNORE_PROFILE_COMPLETION_BANNER, so the 3502/3503 and 3518
        // picks already in the list survive a new static load.
        observeComponents({ interactor.staticComponents }, {
            mergeStaticComponents(MergeStrategy.IGNORE_PROFILE_COMPLETION_BANNER, it)
        })

        // Criteo banner failures go to handleError. A CriteoException there empties only this
        // banner list.
        interactor.criteoBanners.observeFenriVex("feature.criteo.banners.mobile.enabled")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scanAndGoScreenLiveData.value = it }, { handleError(it) })
            .also { disposables.add(it) }

        interactor.criteoBanners.observeSponsoredProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasLocationPreviouslyEnabledLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // The home profile reloads only when the login state actually changes, because consecutive
        // equal states are filtered out.
        interactor.loginStateChanges
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadHomeProfile() }, { remoteLogger.log(it) })
            .also { disposables.add(it) }

        interactor.membershipCheck.execute(MembershipCondition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAbPlusMembershipLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        interactor.observeSelviVik()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selviVikPromotionsLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        interactor.observeLoyaltyComponents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ errorScreenLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // Every fetch state from the stream is handled with shouldSync set to true, so a
        // successful fetch retries the pending products.
        interactor.fetchStates
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleCartFetchState(it, true) }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // Any delivery change reloads the delivery rows with no preselected delivery type.
        interactor.deliveryChanges
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadDeliveryComponents(null) }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        interactor.profileChanges
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ enableJoinAbPlusLiveData.value = it }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        interactor.overlayVisibility
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shouldShowOverlayLiveData.value = it }, { remoteLogger.log(it) })
            .also { disposables.add(it) }

        // Publishes the integer value of this feature to currentTabNavigationLiveData. Errors only
        // go to the remote log.
        interactor.getIntFeature("feature.fast.delivery.maxProductQuantity")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentTabNavigationLiveData.value = it }, { remoteLogger.log(it) })
            .also { disposables.add(it) }

        // This chain has no schedulers, so reload runs on whichever thread pushed the value into
        // reloadTrigger.
        reloadTrigger
            .distinctUntilChanged()
            .filter { it }
            .subscribe({ reload() }, { this.logger.error(logTag(this)) })
            .also { disposables.add(it) }

        // A second subscription to login changes, this one without distinctUntilChanged, so every
        // login emission reloads the hero rows, including repeats.
        interactor.loginStateChanges
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadHeroComponents() }, { remoteLogger.log(it) })
            .also { disposables.add(it) }

        interactor.notificationAvailability
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isOffersNotificationAvailableLiveData.value = it }, { remoteLogger.log(it) })
            .also { disposables.add(it) }
    }

    // Releases the reservation only after the confirmation completes; a failing confirmation skips
    // the release. doOnEvent hides the loader on either outcome, and a successful pair reloads the
    // home profile.
    fun confirmTimeSlotReservation() {
        timeSlotBookingInteractor.confirmReservation()
            .andThen(timeSlotBookingInteractor.releaseReservation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe({ loadHomeProfile() }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // On a successful fetch with shouldSync set, each pending product's add-to-cart is retried by
    // its product code, and failures are only logged. Any other fetch state posts each pending
    // product to onQuantityExceedLimitLiveData with true. An empty pending list does nothing in
    // either case.
    fun handleCartFetchState(state: FetchState, shouldSync: Boolean) {
        if (state is FetchState.Success) {
            if (shouldSync) {
                for (product in pendingProducts) {
                    val code = product.shortInfo.code
                    interactor.retryAddToCart(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, { logger.error(logTag(this)) })
                        .also { disposables.add(it) }
                }
            }
        } else {
            for (product in pendingProducts) {
                onQuantityExceedLimitLiveData.value = Pair(product, true)
            }
        }
    }

    // Rebuilds staticScreenLiveData from its current value and a new list, choosing by strategy
    // which types come from each. Example for IGNORE_PROFILE_COMPLETION_BANNER: with current [P
    // type 3502, Q type 3518] and extra [L static 3514, S static 200, V delivery service], the
    // result is [L, P, S, Q, V]. When the current value is null, only picks from the new list
    // remain.
    fun mergeStaticComponents(strategyType: MergeStrategy, extraSource: List<HomeComponent>) {
        val target = staticScreenLiveData
        val current = target.value
        // A lambda rather than a value, so the interactor's ignored types are read again for each
        // filtered item.
        val ignoredTypes = { interactor.ignoredStaticComponentTypes }
        val merged: List<HomeComponent> = when (strategyType) {
            MergeStrategy.IGNORE_PROFILE_COMPLETION_BANNER -> {
                val result = ArrayList<HomeComponent>()
                // In this strategy the new list supplies the 3516/3514 items, the other static and
                // extended static rows, and the delivery services. From the current list, only the
                // 3502/3503 and 3518 picks are kept, in that order.
                result.addAll(HomeStaticComponentsMediator.filterByTypes(extraSource, 3516, 3514))
                val profileBanners = if (current != null) {
                    HomeStaticComponentsMediator.filterByTypes(current, 3502, 3503)
                } else {
                    null
                }
                if (profileBanners != null) {
                    result.addAll(profileBanners)
                }
                // 3516 and 3514 are excluded here because the filterByTypes pick above has already
                // added them from this same list.
                result.addAll(extraSource.filterIsInstance<StaticComponent>().filter {
                    it.staticComponentType != 3516 && it.staticComponentType != 3514
                })
                result.addAll(extraSource.filterIsInstance<ExtendedStaticComponent>().filter {
                    it.staticComponentType != 3516 && it.staticComponentType != 3514
                })
                val completeProfile = if (current != null) {
                    HomeStaticComponentsMediator.filterByTypes(current, 3518)
                } else {
                    null
                }
                if (completeProfile != null) {
                    result.addAll(completeProfile)
                }
                result.addAll(extraSource.filterIsInstance<DeliveryServiceComponent>())
                result
            }
            // Used for delivery loads. From the current list it keeps the 3516/3514 picks, the
            // static and extended static rows whose type is not ignored, and the delivery service
            // rows. From the new list it takes only the 3502/3503 and 3518 picks, so delivery
            // service components in the new list are not used.
            MergeStrategy.IGNORE_STATIC_COMPONENTS -> {
                val result = ArrayList<HomeComponent>()
                val loyaltyBanners = if (current != null) {
                    HomeStaticComponentsMediator.filterByTypes(current, 3516, 3514)
                } else {
                    null
                }
                if (loyaltyBanners != null) {
                    result.addAll(loyaltyBanners)
                }
                result.addAll(HomeStaticComponentsMediator.filterByTypes(extraSource, 3502, 3503))
                val statics = current?.filterIsInstance<StaticComponent>()?.filter {
                    !ignoredTypes().contains(it.staticComponentType)
                }
                if (statics != null) {
                    result.addAll(statics)
                }
                val extendedStatics = current?.filterIsInstance<ExtendedStaticComponent>()?.filter {
                    !ignoredTypes().contains(it.staticComponentType)
                }
                if (extendedStatics != null) {
                    result.addAll(extendedStatics)
                }
                result.addAll(HomeStaticComponentsMediator.filterByTypes(extraSource, 3518))
                if (current != null) {
                    result.addAll(current.filterIsInstance<DeliveryServiceComponent>())
                }
                result
            }
            // Replaces the whole list with the new one.
            MergeStrategy.TAKE_EXTRA_ONLY -> extraSource
        }
        // Writes the list even when it equals the previous one, so observers of the combined page
        // are notified again.
        target.value = merged
    }

    fun checkBasketState() {
        // Publishes whether the basket is empty. A failing check leaves the LiveData unchanged.
        interactor.isBasketEmpty()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onShowBasketErrorMessage.value = it }, {})
            .also { disposables.add(it) }
    }

    // The negative button runs an empty action, so only the positive button continues with
    // onPositive.
    fun showAddToListUnauthorizedDialog(onPositive: () -> Unit) {
        alertMessageNavigator.showAlert(
            R.string.add_to_list_unauthorized_dialog_title,
            R.string.add_to_list_unauthorized_dialog_message,
            R.string.add_to_list_unauthorized_dialog_positive_button_title,
            R.string.add_to_list_unauthorized_dialog_negative_button_title,
            onPositive,
            {}
        )
    }

    // Successful preference changes trigger a full reload; failures go through handleError. The
    // loader is shown on subscribe and hidden on either outcome.
    fun updateDeliveryPreferences(enabled: Boolean?) {
        interactor.updateDeliveryPreferences(enabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe({ reload() }, { handleError(it) })
            .also { disposables.add(it) }
    }

    override fun onFillCartClicked() {
        analyticsTracker.track(HomeClickEvent(7), null)
        openFillCart()
    }

    override fun onSavingsClicked() {
        homeTabsNavigation.openSavings()
    }

    // Handled in two passes: the first picks an analytics event, the second picks the navigation.
    // An unknown type only logs a debug line and neither tracks nor navigates. Each known type is
    // tracked before its screen opens.
    override fun onDashboardItemClicked(navigationType: String) {
        val event: TrackingKeyProvider? = when (navigationType) {
            "anonymous" -> HomeClickEvent(10)
            "onboardingFlow" -> DashboardClickEvent(13)
            "savingsPromotion", "savingsWrongProfile", "savingsActiveState" -> DashboardClickEvent(14)
            "abPlusWallet", "abPlusWalletVouchers", "abPlusWalletErrorState" -> DashboardTileEvent(11)
            "pointsPromotion", "pointsHistory", "pointsVouchers" -> HomeClickEvent(12)
            "freeProducts" -> DashboardTileEvent(12)
            "selviVikActiveState", "selviVikErrorState", "selviVikWrongProfile" -> DashboardTileEvent(13)
            "coupons" -> DashboardClickEvent(12)
            "nonLoyalty" -> HomeClickEvent(11)
            else -> {
                val tag = logTag(this)
                "Unexpected home dashboard navigation type: ".plus(navigationType)
                logger.debug(tag)
                null
            }
        }
        if (event != null) {
            analyticsTracker.track(event, null)
        }
        when (navigationType) {
            "anonymous" -> {
                onOnboardingTabNavigationLiveData.value = true
                homeTabsNavigation.openRegistration()
            }
            "onboardingFlow" -> homeTabsNavigation.openOnboardingFlow()
            "savingsPromotion" -> homeTabsNavigation.openPromotions(
                stringRepository.getString(R.string.browse_search_categories_promotions)
            )
            "abPlusWallet" -> homeTabsNavigation.openWallet()
            "abPlusWalletVouchers", "pointsVouchers" -> {
                // The vouchers screen and the free-products screen below both move the bottom bar
                // to the OffersOverview tab after opening.
                homeTabsNavigation.openVouchers(enableJoinAbPlusLiveData.value == true)
                bottomTabStateSingleton.selectedTab.value = TabTarget("OffersOverview", -1)
            }
            "savingsWrongProfile" -> homeTabsNavigation.openSavings()
            "pointsPromotion" -> homeTabsNavigation.openPromotions(
                stringRepository.getString(R.string.browse_search_categories_promotions)
            )
            "abPlusWalletErrorState" -> homeTabsNavigation.openWallet()
            "freeProducts" -> {
                homeTabsNavigation.openFreeProducts(enableJoinAbPlusLiveData.value == true)
                bottomTabStateSingleton.selectedTab.value = TabTarget("OffersOverview", -1)
            }
            "selviVikActiveState", "selviVikErrorState", "selviVikWrongProfile", "coupons" -> {
                // Marks the offers screen state as opened from home, when a state exists, before
                // the coupons screen opens.
                val state = offersScreenState
                if (state != null) {
                    enableJoinAbPlusLiveData.value == true
                    state.isOpenedFromHome = true
                }
                homeTabsNavigation.openCoupons()
            }
            "pointsHistory" -> homeTabsNavigation.openPointsHistory()
            "savingsActiveState" -> homeTabsNavigation.openSavings()
            "nonLoyalty" -> joinLoyalty()
        }
    }

    // Emits a recent update for this position with no product, then sets refreshLiveData to true.
    override fun onItemPositionUpdated(position: Int) {
        recentUpdateLiveData.value = HomeViewState.RecentUpdate(position, null, false)
        refreshLiveData.value = true
    }

    override fun onProfileClicked() {
        homeTabsNavigation.openProfile()
    }

    // Sends the requested quantity to the in-cart handler but the limited quantity to the
    // interactor. The loader is shown only when the requested quantity is above the cached cart
    // quantity, which is 0 if the product is not in the cart. Example: cached 2, request 5, limit
    // 3 gives a shown loader and a delta of 1, so Criteo gets "1" and one add-to-cart event is
    // tracked. A request of 1 gives a delta of -1, so Criteo gets "-1" and no add-to-cart event is
    // tracked.
    override fun onProductQuantityChanged(
        product: ProductDto,
        quantity: Int,
        position: Int,
        fromServing: Boolean,
        currentLayout: String?,
        hidePopUp: Boolean
    ) {
        var cachedQuantity = 0
        isQuantityChangeTracked = false
        isQuantityChangeRenderPending = false
        // The nested callbacks switch isQuantityChangeTracked on and then off again as the tracker
        // completes the cancel and enter actions.
        analyticsTracker.track(ParentEvent("[PERF] Overall: Change qty", "cancel_action")) {
            isQuantityChangeTracked = true
            analyticsTracker.track(ParentEvent("[PERF] Overall: Change qty", "enter_action")) {
                isQuantityChangeTracked = false
            }
        }
        // Marks the change as pending so that the next onProductsRendered completes the UI
        // post-render stage.
        markQuantityChangePending()
        val productInfo: ShortProductInfo = product.shortInfo
        val limitedQuantity = quantityLimitHandler.limitQuantity(productInfo, quantity)
        val quantities = cartSimplifiedViewsLiveData.value?.quantities
        if (quantities != null) {
            val cached = quantities[productInfo.code]
            if (cached != null) {
                cachedQuantity = cached
            }
        }
        if (cachedQuantity < quantity) {
            showLoaderLiveData.postValue(true)
        }
        productInCartManagementHandler.updateQuantity(product, quantity, null)
        // Copied into a val so that the doOnSubscribe lambda uses the quantity cached at this
        // point.
        val previousQuantity = cachedQuantity
        interactor.updateProductQuantity(product, limitedQuantity, fromServing)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                val quantityDelta = limitedQuantity - previousQuantity
                val info = product.shortInfo
                // The price falls back to the regular price when no discounted unit price is set.
                val event = CriteoEvent.AddToCartEvent(
                    "viewHomeApiApp",
                    info.code,
                    info.discountedUnitPrice ?: info.price,
                    quantityDelta.toString(),
                    cartId
                )
                interactor.criteoEvents.send(event)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {})
                    .also { disposables.add(it) }
                // Add-to-cart analytics need both the cart and the login state, so the two Singles
                // are zipped. Removals and unchanged quantities send no add-to-cart event, and
                // analytics failures are ignored.
                if (quantityDelta > 0) {
                    Single.zip(interactor.cart, interactor.checkCondition(null)) { cart, isLoggedIn ->
                        analyticsProductData.createAddToCartEvent(product, quantityDelta, cart, isLoggedIn)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ analyticsTracker.track(it, null) }, {})
                        .also { disposables.add(it) }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onQuantityExceedLimitLiveData.value = Pair(product, false) }, { handleError(it) })
            .also { disposables.add(it) }
    }

    override fun onPotentialSavingsProductClicked(product: Product) {
        val code = product.mainData.code
        homeTabsNavigation.openProductDetails(code, null)
    }

    override fun onLinkClicked(link: Link) {
        onOnboardingPosClickLiveData.value = Event(LinkAction.Open(link))
    }

    override fun onBalanceClicked() {
        analyticsTracker.track(DashboardClickEvent(4), null)
        loyaltyNavigator.openLoyalty(LoyaltyLaunchParams("LOYALTY", "Home"))
    }

    override fun onHeroShown() {}

    override fun onLoginClicked() {
        analyticsTracker.track(DashboardTileEvent(5), null)
        loginNavigation.openLogin(900)
    }

    // Clears the flag before tracking, so a second render of the same change does not track again.
    override fun onProductsRendered() {
        if (isQuantityChangeRenderPending) {
            isQuantityChangeRenderPending = false
            trackStageCompleted(
                analyticsTracker,
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action",
                ::trackStopChangingProductQuantity
            )
        }
    }

    // Runs the completion straight away; trackStageCompleted receives it as its finishing step.
    private fun trackStopChangingProductQuantity(onCompleted: () -> Unit) {
        onCompleted()
    }

    // On an access failure the product is handed on as it is, whatever its type.
    override fun onAddToListClicked(product: Product, isChecked: Boolean) {
        // When access is granted, the add-to-list screen opens directly. On an
        // UnauthorizedException, the authorization state is awaited first, and then a dialog
        // offers to continue to the same screen. Any other error goes to handleError.
        listsInteractor.checkAccess()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listsNavigation.openAddToList(product) }, { error ->
                if (error is AppException.UnauthorizedException) {
                    listsInteractor.authorizationState
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            showAddToListUnauthorizedDialog { listsNavigation.openAddToList(product) }
                        }, { handleError(it) })
                        .also { disposables.add(it) }
                } else {
                    handleError(error)
                }
            })
            .also { disposables.add(it) }
    }

    // Skips a component whose flag is true, which covers both a request in flight and one already
    // loaded. Because doOnEvent runs before the subscriber, a success ends with the flag true and
    // is never requested again, while an error ends with it false, so the next show retries.
    override fun onProductComponentShown(data: ProductComponent) {
        if (productComponentLoadingStates[data.id] == true) {
            return
        }
        interactor.loadProductComponent(data.id, data.query, data.category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { productComponentLoadingStates[data.id] = true }
            .doOnEvent { productComponentLoadingStates[data.id] = false }
            .subscribe({ productComponentLoadingStates[data.id] = true }, { handleError(it) })
            .also { disposables.add(it) }
    }

    override fun onRateAppClicked() {
        homeNavigation.openRatingDialog()
    }

    // An extended static row's tap (its binding's click calls the row listener).
    override fun onExtendedStaticBound(component: ExtendedStaticComponent) = onExtendedStaticComponentClicked(component)

    // A static row's tap (the order and time-slot tiles: ItemHomeStaticComponentBindingImpl's click calls the
    // row listener).
    override fun onStaticBound(component: StaticComponent) = onStaticComponentClicked(component)

    // Dispatches on the component type. 3518 chooses its completion step from subRowType and uses
    // START mode, while top-level 3502 and 3503 use INDIVIDUAL mode. Every profile completion
    // reloads the page when it finishes. Types not listed are rebuilt as a StaticComponent and
    // handed to onStaticComponentClicked.
    override fun onExtendedStaticComponentClicked(component: ExtendedStaticComponent) {
        when (component.staticComponentType) {
            3502 -> completeProfileNavigator.startProfileCompletion(
                ProfileCompletionState(true),
                CompleteProfileNavigator.Mode.INDIVIDUAL,
                { reload() },
                {}
            )
            3503 -> completeProfileNavigator.start(
                ProfileCompletionState(false, true, false, false, false),
                CompleteProfileNavigator.Mode.INDIVIDUAL,
                onCompleted = { reload() }
            )
            3514 -> homeTabsNavigation.openLoyaltyComponent(component.id)
            3516 -> {
                analyticsTracker.track(RttBannerClickEvent(0), null)
                homeTabsNavigation.openRttLiveLocation(true)
            }
            3518 -> when (component.subRowType) {
                3502 -> completeProfileNavigator.startProfileCompletion(
                    ProfileCompletionState(true),
                    CompleteProfileNavigator.Mode.START,
                    { reload() },
                    {}
                )
                3503 -> completeProfileNavigator.start(
                    ProfileCompletionState(false, true, false, false, false),
                    CompleteProfileNavigator.Mode.START,
                    onCompleted = { reload() }
                )
                3519 -> completeProfileNavigator.start(
                    ProfileCompletionState(false, false, true, false, false),
                    CompleteProfileNavigator.Mode.START,
                    onCompleted = { reload() }
                )
                3520 -> completeProfileNavigator.start(
                    ProfileCompletionState(false, false, false, true, false),
                    CompleteProfileNavigator.Mode.START,
                    onCompleted = { reload() }
                )
                else -> completeProfileNavigator.start(
                    mode = CompleteProfileNavigator.Mode.START,
                    onCompleted = { reload() }
                )
            }
            3603 -> {
                analyticsTracker.track(DashboardTileEvent(9), null)
                openFillCart()
            }
            else -> onStaticComponentClicked(
                StaticComponent(
                    component.id,
                    component.iconResId,
                    component.staticComponentType,
                    component.message,
                    component.title,
                    component.deepLink
                )
            )
        }
    }

    override fun onQuantityChangeStarted() {
        markQuantityChangePending()
    }

    private fun markQuantityChangePending() {
        isQuantityChangeRenderPending = true
    }

    override fun onStaticProductQuantityChanged(product: ProductDto, quantity: Int, position: Int) {
        onProductQuantityChanged(product, quantity, position, true, null, false)
        recentUpdateLiveData.value = HomeViewState.RecentUpdate(position, null, false)
    }

    override fun onLinkShared(link: Link) {
        onOnboardingPosClickLiveData.value = Event(LinkAction.Share(link))
    }

    // Type 3600 opens the orders screen and chooses the tab first: Profile when the first
    // condition holds, else More, else Orders. Every other type is treated as a delivery service
    // tile. A deliveryType other than 0, including null, opens the time-slot selection directly. A
    // deliveryType of 0 first refreshes the reservation and then opens the selection with that
    // type.
    override fun onStaticComponentClicked(component: StaticComponent) {
        if (component.staticComponentType == 3600) {
            Single.zip(
                interactor.checkCondition(null),
                interactor.checkCondition(MoreTabCondition),
                BiFunction { isProfile: Boolean, isMore: Boolean -> Pair(isProfile, isMore) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (isProfile, isMore) ->
                    analyticsTracker.track(OrdersClickEvent(homeProfile?.segment, homeProfile?.loyaltyStatus), null)
                    val id = component.id
                    if (isProfile) {
                        bottomTabStateSingleton.selectedTab.value = TabTarget("Profile", -1)
                        ordersNavigation.openOrders(id, true)
                    } else if (isMore) {
                        bottomTabStateSingleton.selectedTab.value = TabTarget("More", -1)
                        ordersNavigation.openOrders(id, true)
                    } else {
                        bottomTabStateSingleton.selectedTab.value = TabTarget("Orders", -1)
                        ordersNavigation.openOrders(id, true)
                    }
                }, { handleError(it) })
                .also { disposables.add(it) }
        } else {
            analyticsTracker.track(DeliveryServiceClickEvent(0), null)
            // A null component delivery type is stored as 3, but the branch below compares the raw
            // value. A null type therefore stores 3 and still takes the direct time-slot path.
            deliveryType.value = component.deliveryType ?: 3
            if (component.deliveryType != 0) {
                openTimeSlotSelection(null)
            } else {
                timeSlotBookingInteractor.refreshReservation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnError { hideLoading() }
                    .subscribe({
                        hideLoading()
                        openTimeSlotSelection(deliveryType.value)
                    }, { handleError(it) })
                    .also { disposables.add(it) }
            }
        }
    }

    // Time-slot flow errors are unwrapped, the home profile is reloaded, and the inner error is
    // then dispatched. If that profile load fails, its error is not a TimeSlotFlowException, so it
    // cannot lead back into this branch. Other errors reset rows. Any error without a case of its
    // own, from any caller, replaces the hero row with a single HeroImage placeholder and empties
    // the delivery rows. Every path ends by logging the tag.
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.TimeSlotFlowException) {
            val initialError = throwable.initialError
            loadHomeProfile()
            if (initialError is AppException.TimeSlotReservationException) {
                // Reservation error code 0 shows a non-cancelable alert whose button reloads the
                // page. Any other code goes to the unified handler.
                if (initialError.errorCode == 0) {
                    alertMessageNavigator.showAlert(
                        titleRes = R.string.fast_delivery_timeslots_no_available_title,
                        messageRes = R.string.fast_delivery_timeslots_no_available_message,
                        positiveButtonRes = R.string.fast_delivery_timeslots_no_available_done_button_title,
                        onPositive = { reload() },
                        isCancelable = false
                    )
                } else {
                    moreErrorHandler.onHandle(initialError)
                }
            } else if (initialError is AppException.TimeSlotSelectionException) {
                // Code 5 reopens the selection directly, and code 8 reopens it from an alert
                // button, both with the last chosen delivery type. Codes 3, 4, 10, 11 and 12 are
                // reported as one generic ApiException(200).
                when (initialError.errorCode) {
                    5 -> openTimeSlotSelection(deliveryType.value)
                    8 -> alertMessageNavigator.showAlert(
                        titleRes = R.string.time_slot_selection_user_journey_error_title,
                        messageRes = R.string.time_slot_selection_user_journey_error_message,
                        positiveButtonRes = R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                        onPositive = { openTimeSlotSelection(deliveryType.value) },
                        isCancelable = false
                    )
                    4, 3, 10, 11, 12 -> moreErrorHandler.onHandle(ApiException(200))
                    else -> moreErrorHandler.onHandle(initialError)
                }
            } else if (initialError is ApiException) {
                // Three reason codes reopen address selection, passing the reason code through.
                // unknownIdentifier shows a non-cancelable error dialog.
                when (initialError.reasonCode) {
                    "storeNotFound" -> shopNavigation.openAddressSelection(true, "storeNotFound", 0)
                    "addressIsNotApplicableForDelivery" -> shopNavigation.openAddressSelection(
                        true,
                        "addressIsNotApplicableForDelivery",
                        0
                    )
                    "deliveryAddressNotFound" -> shopNavigation.openAddressSelection(true, "deliveryAddressNotFound", 0)
                    "unknownIdentifier" -> alertMessageNavigator.showError(
                        R.string.time_slot_reservation_unknown_delivery_type_error_dialog_title,
                        R.string.time_slot_reservation_unknown_delivery_type_error_dialog_message,
                        R.string.application_error_dialog_positive_button_title,
                        isCancelable = false
                    )
                    else -> moreErrorHandler.onHandle(initialError)
                }
            } else {
                moreErrorHandler.onHandle(initialError)
            }
        } else {
            // A home loading failure empties the hero, static and delivery rows and shows the
            // error item. It also sets rtuResultsLiveData, and a later successful hero or profile
            // load clears that flag again.
            if (throwable is AppException.HomeLoadingException) {
                offersPromotionsLiveData.value = emptyList()
                staticScreenLiveData.value = emptyList()
                deliveryScreenLiveData.value = emptyList()
                errorLiveData.value = throwable.errorItem
                rtuResultsLiveData.value = true
            } else if (throwable is AppException.CriteoException) {
                scanAndGoScreenLiveData.value = emptyList()
            } else {
                offersPromotionsLiveData.value = listOf(HeroImage("HeroImage"))
                deliveryScreenLiveData.value = emptyList()
            }
        }
        val tag = logTag(this)
        throwable.message
        logger.error(tag)
    }

    override fun onPotentialPromotionClicked(potentialPromotionInfo: PotentialPromotionInfo) {
        homeTabsNavigation.showPotentialPromotion(potentialPromotionInfo.code)
    }

    // The product details always open. The click is tracked only when the login check succeeds,
    // because the event needs the login state.
    override fun onProductClicked(product: Product) {
        interactor.checkCondition(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                val code = product.mainData.code
                val category: TrackedCategory = product.mainData.analyticsTrackedCategory
                analyticsTracker.track(ProductClickEvent(code, category, isLoggedIn), null)
                shopNavigation.openProductDetails(ProductDetailsParams(product.mainData.code), false)
            }, {
                shopNavigation.openProductDetails(ProductDetailsParams(product.mainData.code), false)
            })
            .also { disposables.add(it) }
    }

    override fun onDashboardShown() {}

    override fun onJoinLoyaltyClicked() {
        joinLoyalty()
    }

    // Joins directly and reloads when the join flag is on; otherwise it opens the loyalty screen.
    // Join failures go through handleError.
    fun joinLoyalty() {
        if (isJoinLoyaltyEnabledLiveData.value == true) {
            interactor.joinLoyalty.execute("Join AB Plus home banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reload() }, { handleError(it) })
                .also { disposables.add(it) }
        } else {
            loyaltyNavigator.openLoyalty(LoyaltyLaunchParams("LOYALTY", "Home"))
        }
    }

    override fun onBannerShown() {}

    // Starts five independent refreshes. Results and errors are ignored here, and one refresh
    // failing does not stop the others.
    fun refreshUserData() {
        interactor.refreshCartData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
        interactor.refreshLoyaltyData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
        interactor.refreshOffersData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
        interactor.refreshProfileData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
        interactor.refreshDeliveryData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
    }

    // onErrorResumeNext hands the same error on, so failures reach handleError. doOnSuccess runs
    // before the subscriber, so the HTTP stage is finished before the profile is stored.
    fun loadHomeProfile() {
        interactor.loadHomeProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Single.error(it) }
            .doOnSuccess {
                if (shouldTrackHomeHttpPerformance) {
                    trackStageFinished(analyticsTracker, "[PERF] HTTP: Home", "[PERF] Overall: Home", "leave_action")
                    shouldTrackHomeHttpPerformance = false
                }
            }
            .subscribe({ result ->
                rtuResultsLiveData.value = false
                homeProfile = result.profile
                logger.debug(logTag(this))
            }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // A logged-in user goes to the feature screen when the coupon book flag is on, and to
    // categories otherwise. A logged-out user goes to registration. A failure of either check is
    // only logged, and nothing opens.
    fun openFillCart() {
        zipToPair(interactor.isLoggedIn(), interactor.isFeatureEnabled("feature.coupon.book.enabled"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (isLoggedIn, isDrariVioEnabled) ->
                if (isLoggedIn) {
                    if (isDrariVioEnabled) {
                        shopNavigation.openDrariVio()
                    } else {
                        shopNavigation.openCategories(source = "Home")
                    }
                } else {
                    homeTabsNavigation.openRegistration(null)
                }
            }, { logger.error(logTag(this)) })
            .also { disposables.add(it) }
    }

    override fun onUrlClicked(url: String) {
        onOnboardingPosClickLiveData.value = Event(LinkAction.Open(Link(url)))
    }

    // The supplier is called once, at subscription. Stream errors go to handleError, which ends
    // this subscription.
    fun observeComponents(
        source: () -> io.reactivex.rxjava3.core.Flowable<List<HomeComponent>>,
        onNext: (List<HomeComponent>) -> Unit
    ) {
        source()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // Clears the hero subscription and then reloads the user picture, the hero rows and the
    // delivery rows. The home profile is not reloaded here.
    fun reload() {
        disposeBag.clear()
        interactor.loadUserPicture()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userPictureLiveData.value = it }, { logger.error(logTag(this)) })
            .also { disposables.add(it) }
        loadHeroComponents()
        loadDeliveryComponents(null)
    }

    // Tabs 0, 1 and 2 are tracked as the delivery, pickup and express tabs; any other value is
    // untracked but still stored as the delivery type. The type is stored on subscribe, before the
    // reservation state arrives, and the time-slot selection then opens with the same tab.
    override fun onOnboardingTabSelected(tab: Int) {
        when (tab) {
            0 -> analyticsTracker.track(DeliveryTabClickEvent(true, false, 2), null)
            1 -> analyticsTracker.track(PickupTabClickEvent(true, false, 2), null)
            2 -> analyticsTracker.track(ExpressTabClickEvent(true, false, 2), null)
        }
        timeSlotBookingInteractor.reservationState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                deliveryType.value = tab
                showLoading()
            }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({ openTimeSlotSelection(tab) }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // Uses the same two-pass scheme as onDashboardItemClicked. createAccount has no event in the
    // first pass, so it logs the unexpected-type line and then tracks CreateAccountClickEvent in
    // its own branch. healthScreen and ixvoRioBalance select the Health tab and open health with
    // the boost-profile answer.
    override fun onHeroItemClicked(navigationType: String) {
        val event: TrackingKeyProvider? = when (navigationType) {
            "ixvoRioSavings" -> HomeClickEvent(9)
            "myNutriProfile", "healthScreen" -> DashboardClickEvent(11)
            "earnedPoints" -> HomeClickEvent(8)
            "ixvoRioBalance" -> DashboardTileEvent(10)
            else -> {
                val tag = logTag(this)
                "Unexpected hero navigation type: ".plus(navigationType)
                logger.debug(tag)
                null
            }
        }
        if (event != null) {
            analyticsTracker.track(event, null)
        }
        when (navigationType) {
            "ixvoRioSavings" -> homeTabsNavigation.openSavings()
            "myNutriProfile" -> homeTabsNavigation.openNutriProfile()
            "healthScreen" -> {
                bottomTabStateSingleton.selectedTab.value = TabTarget("Health", -1)
                interactor.hasBoostProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ hasProfile ->
                        if (hasProfile) {
                            homeTabsNavigation.openHealth(hasProfile)
                        } else {
                            homeTabsNavigation.openHealth(false)
                        }
                    }, { handleError(it) })
                    .also { disposables.add(it) }
            }
            "earnedPoints" -> {
                homeTabsNavigation.openEarnedPoints(-1, enableJoinAbPlusLiveData.value == true)
                bottomTabStateSingleton.selectedTab.value = TabTarget("OffersOverview", -1)
            }
            "createAccount" -> {
                analyticsTracker.track(CreateAccountClickEvent(), null)
                onOnboardingTabNavigationLiveData.value = true
                homeTabsNavigation.openRegistration()
            }
            "ixvoRioBalance" -> {
                bottomTabStateSingleton.selectedTab.value = TabTarget("Health", -1)
                interactor.hasBoostProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ hasProfile ->
                        if (hasProfile) {
                            homeTabsNavigation.openHealth(hasProfile)
                        } else {
                            homeTabsNavigation.openHealth(false)
                        }
                    }, { handleError(it) })
                    .also { disposables.add(it) }
            }
        }
    }

    // Clearing disposeBag first keeps one hero subscription alive at a time, so the previous
    // stream stops before the new one starts.
    fun loadHeroComponents() {
        disposeBag.clear()
        val disposable = interactor.observeHeroComponents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ components ->
                rtuResultsLiveData.value = false
                errorLiveData.value = null
                // Expects a non-empty list, because first() throws on an empty one.
                val isIbizaHero = components.first() is IbizaHeroImage
                if (isIbizaHero && isFirstHomeLoad) {
                    trackStageCompleted(
                        analyticsTracker,
                        "[PERF] UI post-render: Home",
                        "[PERF] Overall: Home",
                        "enter_action"
                    ) { it() }
                    isFirstHomeLoad = false
                }
                offersPromotionsLiveData.value = components
                val ibizaHero = components.filterIsInstance<IbizaHeroImage>().firstOrNull()
                if (ibizaHero != null) {
                    heroDiscount = ibizaHero.discount
                    isHeroTypeHmc = ibizaHero.isCurrentTypeHMC
                }
                // The impression is tracked once per presenter, on the first load containing any
                // of these hero kinds, using the discount and HMC flag read above.
                val hasHero = components.any {
                    it is IbizaHeroImage || it is HomeDashboardImage || it is BoostConnectBannerComponent ||
                        it is BoostConnectComponent || it is HeroImage
                }
                if (hasHero && shouldTrackHeroImpression) {
                    analyticsTracker.track(HeroImpressionEvent(heroDiscount, isHeroTypeHmc, 3), null)
                    shouldTrackHeroImpression = false
                }
            }, { handleError(it) })
        disposeBag.add(disposable)
    }

    // The time-slot booking is prepared for home before availability is read. Navigation receives
    // both the preselected delivery type, which may be null, and whether any time slots exist.
    fun openTimeSlotSelection(selectedDeliveryType: Int?) {
        timeSlotBookingInteractor.prepare("home")
            .andThen(interactor.timeSlotsAvailable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasTimeSlots ->
                homeTabsNavigation.openTimeSlots(selectedDeliveryType, hasTimeSlots)
            }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // The delivery options screen opens only after the booking preparation succeeds.
    override fun onDeliveryOptionsConfirmed(isDelivery: Boolean, isPickup: Boolean, isExpress: Boolean) {
        timeSlotBookingInteractor.prepare("home")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                homeTabsNavigation.openDeliveryOptions(isDelivery, isPickup, isExpress)
            }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // Sends the beacon without waiting for the result; failures are dropped.
    fun sendCriteoBeacon(url: String) {
        interactor.sendCriteoBeacon(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .also { disposables.add(it) }
    }

    // The loaded delivery rows are merged with IGNORE_STATIC_COMPONENTS, so the static rows
    // already shown are kept.
    fun loadDeliveryComponents(selectedDeliveryType: Int?) {
        interactor.loadDeliveryComponents(DeliveryCondition, selectedDeliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ components ->
                mergeStaticComponents(MergeStrategy.IGNORE_STATIC_COMPONENTS, components)
            }, { handleError(it) })
            .also { disposables.add(it) }
    }

    // The click beacon is sent before the redirect link is emitted for the view to open.
    override fun onCriteoBannerClicked(criteoBanner: CriteoBannerImage) {
        sendCriteoBeacon(criteoBanner.onClickBeacon)
        onOnboardingPosClickLiveData.value = Event(LinkAction.Open(Link(criteoBanner.redirectUrl)))
    }

    // Only a package size of 1 emits a recent update, carrying the product; other sizes are
    // ignored.
    override fun onPackageSizeClicked(position: Int, product: ProductDto) {
        if (product.selectedPackageSize == 1) {
            recentUpdateLiveData.value = HomeViewState.RecentUpdate(position, product, false)
        }
    }

    override fun onRegisterClicked() {
        homeTabsNavigation.openRegistration()
    }

    override fun onCarouselScrolled(position: Int) {}

    // A failed offers load shows nothing beyond hiding the loader. The offers are copied into an
    // ArrayList for navigation.
    override fun onSelviVikClicked() {
        analyticsTracker.track(HomeClickEvent(3), null)
        interactor.loadNewsletterOffers("mobile.appx.newsletters.update.views")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({ offers ->
                homeTabsNavigation.openPersonalizedOffers("Home", "personalized-offers", ArrayList(offers))
            }, {})
            .also { disposables.add(it) }
    }

    override fun onPageSelected(position: Int) {}

    // A pull-to-refresh reloads the hero, profile and delivery rows and starts the five data
    // refreshes. The user picture is not reloaded here, unlike in reload.
    override fun onRefresh() {
        loadHeroComponents()
        loadHomeProfile()
        loadDeliveryComponents(null)
        refreshUserData()
    }

    // Product rows of the home carousels (ProductContract).

    override fun onItemClicked(item: ProductItem) {
        // Uses the code from the item's main data and opens the details with no second argument.
        homeTabsNavigation.openProductDetails(item.mainData.code, null)
    }

    // The row's list toggle adds the product to a shopping list, like the add-to-list button. A
    // carousel tile's product (a CartProduct2) goes as the ProductDto that the add-to-list takes.
    override fun onItemToggled(item: ProductItem, isChecked: Boolean) {
        ((item as? CartProduct2)?.let(::productDto) ?: item as? Product)?.let { onAddToListClicked(it, isChecked) }
    }

    override fun onFilterChanged(promotion: PotentialPromotionInfo) {
        onPotentialPromotionClicked(promotion)
    }

    // The home page keeps no favourites, so the heart of a product row does nothing here.
    override fun onFavouriteClicked(item: ProductItem) {}

    // The home page is the root of its tab; there is nothing to go back to.
    override fun onBack() {}

    override fun onCarouselScrolled() {}

    // A row's deep link opens like any other link of the page.
    override fun onAction(deepLinkData: DeepLinkData?) {
        deepLinkData?.let { onUrlClicked(it.link) }
    }

    // A carousel scrolled to its last product asks for its products; one already loaded is not
    // requested again.
    override fun onProductUpdated(product: ProductComponent) {
        onProductComponentShown(product)
    }

    // Product cards of the home carousels (ProductCartView): a card's new quantity goes to the cart
    // like a stepper change on the other home rows.

    override fun addProductToCart(
        product: CartProduct2,
        quantity: Int,
        maxQuantity: Int,
        openBasketScreen: Boolean,
        trackingName: String?,
        trackAdobe: Boolean
    ) {
        updateCardQuantity(product, quantity)
    }

    override fun onProductAdded(product: CartProduct2, quantity: Int, previousQuantity: Int) {
        updateCardQuantity(product, quantity)
    }

    // The card's quantity field is being edited, which starts a quantity-change measurement.
    override fun onQuantityUpdated(quantity: Int, product: CartProduct2) {
        onQuantityChangeStarted()
    }

    // The home rows follow the cart stream, so a refreshed card, a card error or a reached limit
    // needs nothing more here.
    override fun onCartUpdated() {}

    override fun onError() {}

    override fun onLimitReached(quantity: Int) {}

    // The cart calls of the home page take a ProductDto; a product without a tracked category is
    // reported under an empty one.
    private fun updateCardQuantity(product: CartProduct2, quantity: Int) {
        // Card changes go through the same path as stepper changes, with fromServing false and the
        // presenter's selectedPosition as the position.
        onProductQuantityChanged(productDto(product), quantity, selectedPosition, false, null, false)
    }

    private fun productDto(product: CartProduct2): ProductDto {
        val info = product.mainData
        // The card's main data is reused together with a new ProductMainData built from its code
        // and name.
        val category = info.analyticsTrackedCategory ?: TrackedCategory("", "")
        return ProductDto(info, ProductMainData(info.code, product.name, category))
    }

    // The hero carousel (TextListener).

    // A hero tile's target is its navigation type, handled like the other hero tiles.
    override fun openUrl(url: String) {
        onHeroItemClicked(url)
    }

    // The hero's loading-or-error tile retries the hero.
    override fun refreshToggle(item: IbizaViewLoadingOrErrorItem) {
        loadHeroComponents()
    }

    // The flash-offer banner is dropped from the static rows until the next static load brings it
    // back.
    override fun onZenreTorBannerClosed() {
        // A null list stays null.
        staticScreenLiveData.value = staticScreenLiveData.value?.filterNot { it.rowType == 3602 }
    }

    // The boost-connect banner (RowCallbacks): a logged-out user signs in, a member without card
    // opens the loyalty card screen, a card holder who has not opted in joins the programme.

    override fun onRetry() {
        // Opens the login screen with the same value, 900, used by onLoginClicked.
        loginNavigation.openLogin(900)
    }

    override fun onHeaderClicked() {
        loyaltyNavigator.openLoyalty(LoyaltyLaunchParams("LOYALTY", "Home"))
    }

    override fun onDismiss() {
        joinLoyalty()
    }

    // The delivery-service row (QuantityListener): a chosen delivery type reloads the delivery rows
    // for it, and the confirmed options are stored like those of the onboarding tabs.
    override fun onQuantityChanged(count: Int) {
        // The count is used as the selected delivery type for reloading the delivery rows.
        loadDeliveryComponents(count)
    }

    override fun onCartFlagsChanged(hasCart: Boolean, similarCart: Boolean, finalCart: Boolean) {
        // The three flags are passed in order as delivery, pickup and express.
        onDeliveryOptionsConfirmed(hasCart, similarCart, finalCart)
    }

    // The savings banner (FullRowContract) and the complete-profile banner (LifecycleCallbacks):
    // a loyalty member opens savings, a logged-in user joins the programme, anyone else signs in.

    override fun onResume() {
        // Opens the savings screen through the same path as onSavingsClicked.
        onSavingsClicked()
    }

    override fun onStart() {
        onJoinLoyaltyClicked()
    }

    override fun onStop() {
        loginNavigation.openLogin(900)
    }

    // The boost-connect carousel: impressions are not tracked; a card opens savings when it says
    // so, else the loyalty screen.
    override fun onLoyaltyCarouselBound(component: LoyaltyCarouselComponent) {}

    // The card's openSavings flag decides between the savings screen and the loyalty screen, which
    // is opened with the home launch parameters.
    override fun onLoyaltyCardClick(model: LoyaltyCarouselComponent) {
        if (model.openSavings) {
            onSavingsClicked()
        } else {
            loyaltyNavigator.openLoyalty(LoyaltyLaunchParams("LOYALTY", "Home"))
        }
    }

    companion object {
        @JvmStatic
        fun productComponentPositions(list: List<HomeComponent>): ArrayList<Int> {
            val positions = ArrayList<Int>()
            list.forEachIndexed { index, component ->
                if (component is ProductComponent) {
                    positions.add(index)
                }
            }
            return positions
        }
    }
}
