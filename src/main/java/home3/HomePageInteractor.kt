package home3

import app.callables2.ConfigurationRepository
import app.cart4.CartRefresher
import app.cart.facade.CartRepositoryFacade
import app.cart3.FetchCartFlow
import app.checkout2.UseCase
import app.criteo.banner.BeaconAnalyticsUseCase
import app.homepage.api.HomepageDataSource
import app.home.CartUseCaseLambda
import app.home.HomeUseCases
import app.inject.factory.JoinLoyaltyUseCase
import app.account.UserRepository
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.feature.criteo.data.model.CriteoEvent
import be.dralera.feature.user.model.response.FullUserData
import cart.Cart
import conditions.HomeCondition
import domain.CriteoBannerSource
import domain.CriteoEventSender
import domain.HomeInteractor
import domain.HomeProfileResult
import domain.auth.GuestStatusUseCase
import home2.FenriVexUseCase
import home2.HomePageComponentsUseCase
import home2.SynoRioContentUseCase
import home2.LoadCarouselRequestAdapter
import home2.LoadCarouselRequestMapper
import home2.LoadProductPageUseCase
import homepage.CarouselRequestMapper
import app.cms.entity.CmsComponentEntity
import app.cms.entity.FullComponentData
import app.home.mapping.CarouselComponentMapper
import app.home.mapping.CmsComponentMapper
import app.language.GetSelectedLanguageUseCase
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import listitem.ListItem2
import livedata.DataWrapper
import products.ProductDto
import profile.HomeProfile
import javax.inject.Inject

/**
 * The home page's data, from the home components use case, the cart, the user's account and the
 * remote configuration. The repositories are RxJava 2; their streams are bridged through their
 * reactive-streams form. The hero and the product carousels below it come from the home CMS page; the SelviVik and loyalty carousels
 * have no source in this app's data layer, so those streams hold no rows.
 */
class HomePageInteractor @Inject constructor(
    private val guestStatusUseCase: GuestStatusUseCase,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val homepageDataSource: HomepageDataSource,
    private val homePageComponentsUseCase: HomePageComponentsUseCase,
    private val cartRepository: CartRepositoryFacade,
    private val fetchCartFlow: FetchCartFlow,
    private val joinLoyaltyUseCase: JoinLoyaltyUseCase,
    private val beaconAnalyticsUseCase: BeaconAnalyticsUseCase,
    private val homeUseCases: HomeUseCases,
    private val cartSource: CartRefresher,
    private val getSelectedLanguageUseCase: GetSelectedLanguageUseCase,
    private val synoRioContentUseCase: SynoRioContentUseCase,
    private val fenriVexUseCase: FenriVexUseCase,
    private val loadProductPageUseCase: LoadProductPageUseCase,
    private val carouselComponentMapper: CarouselComponentMapper
) : HomeInteractor {

    // The home CMS page of the login state, in the app's language, is stored (SynoRioContentUseCase)
    // before the hero is mapped from the stored components (FenriVexUseCase); no Ibiza, Boost
    // Connect or dashboard toggle is on in this app's configuration.
    override fun observeHeroComponents(): Flowable<List<ListItem2>> = isLoggedIn().flatMapPublisher { loggedIn ->
        getSelectedLanguageUseCase.execute(null)
            .flatMapCompletable { synoRioContentUseCase.execute(SynoRioContentUseCase.Param(loggedIn, it, false)) }
            .andThen(
                fenriVexUseCase.execute(
                    FenriVexUseCase.Params(
                        false, loggedIn, false, false, false, 0,
                        homeDashboardConfigs = HomeDashboardConfigs(false, false, false, false, false, false, false),
                        nutriV2Enabled = false
                    )
                ).let { hero ->
                    // The CMS page's product carousels follow the hero; their products are loaded
                    // once with the page, as the home view model's loadCarousels does.
                    io.reactivex.Flowable.combineLatest(hero, carouselRows()) { top, carousels -> top + carousels }
                        .mergeWith(loadCarousels())
                }
            )
    }

    // The stored teaser carousels of the CMS page's lower rows, each with the products stored for it,
    // and its image banners (the first commit's CmsComponentMapper), in the page's order.
    @Suppress("UNCHECKED_CAST")
    private fun carouselRows(): io.reactivex.Flowable<List<ListItem2>> =
        (homepageDataSource.observeCount() as io.reactivex.Flowable<List<FullComponentData>>).switchMapSingle { stored ->
            io.reactivex.Observable.fromIterable(stored.filter {
                it.component.slot == "BottomSection" &&
                    (it.carouselData != null && it.component.type in CAROUSEL_TYPES || it.component.type in BANNER_TYPES)
            }.distinctBy { it.component.uid })
                .concatMapSingle { data ->
                    if (data.component.type in BANNER_TYPES) io.reactivex.Single.just<ListItem2>(CmsComponentMapper.mapCmsComponent(data))
                    else homepageDataSource.getSelviVik(data.component.uid).toSingle(emptyList())
                        .zipWith(configurationRepository.getSetting(MAX_ORDER_QUANTITY_KEY).toSingle("250")) { products, maxQuantity ->
                            carouselComponentMapper.map(
                                CarouselComponentMapper.Params(data.component, data.carouselData!!, products, maxQuantity, false)
                            ) as ListItem2
                        }
                }
                .toList()
        }

    private fun loadCarousels(): io.reactivex.Completable =
        homepageDataSource.observeSelection().flattenAsObservable { stored ->
            CarouselRequestMapper().mapAll((stored as List<*>).filterIsInstance<CmsComponentEntity>())
        }.concatMapCompletable { loadCarouselProducts(it.carouselId, it.query, it.category) }

    // One page of a carousel's products for the current cart (HomeViewModel.loadCarouselProducts).
    private fun loadCarouselProducts(carouselId: String, query: String, category: String): io.reactivex.Completable =
        cartSource.observeCart().map(LoadCarouselRequestMapper(carouselId, query, category)::invoke)
            .flatMapCompletable(LoadCarouselRequestAdapter(loadProductPageUseCase)::invoke)

    // The CMS rows for the signed-in state; delivery options follow the cart's delivery method.
    override val staticComponents: Flowable<List<ListItem2>>
        get() = isLoggedIn().flatMapPublisher { loggedIn ->
            homePageComponentsUseCase.execute(
                HomePageComponentsUseCase.Params(
                    isIbiza = false,
                    isLoggedInUser = loggedIn,
                    listOfAvailableDeliveryTypes = emptyList(),
                    isDeliveryMethodSelected = false,
                    isRegistrationFlow = false,
                    isUpsEnabled = false
                )
            )
        }

    override fun observeSelviVik(): Flowable<List<ListItem2>> = Flowable.just(emptyList())

    override fun observeLoyaltyComponents(): Flowable<List<ListItem2>> = Flowable.just(emptyList())

    // The home page's general info for the current cart is loaded and stored as the static content
    // (CartUseCaseLambda) before the stored rows are read.
    override fun loadDeliveryComponents(condition: HomeCondition, selectedDeliveryType: Int?): Single<List<ListItem2>> =
        Single.fromPublisher(
            cartSource.observeCartState()
                .flatMap { CartUseCaseLambda(homeUseCases)(it) as io.reactivex.Single<*> }
                .toFlowable()
        ).flatMap { staticComponents.first(emptyList()) }

    // A carousel row shown reads its stored products; they were loaded with the page (loadCarousels),
    // so a row bound again (as after each cart change) asks the backend for nothing.
    override fun loadProductComponent(componentId: String, query: String, category: String): Completable =
        Completable.fromPublisher(homepageDataSource.loadByKey(componentId).ignoreElement().toFlowable<Any>())

    // No sponsored rows come from this app's data layer, and whether sponsored products may show stays unknown.
    override val criteoBanners: CriteoBannerSource = object : CriteoBannerSource {
        override fun observeFenriVex(featureKey: String): Flowable<List<ListItem2>> = Flowable.just(emptyList())

        override fun observeSponsoredProducts(): Flowable<DataWrapper<Boolean?>> =
            Flowable.just(DataWrapper<Boolean?>(null))
    }

    // Page events go out as the page's beacon, keyed by the page id.
    override val criteoEvents: CriteoEventSender = object : CriteoEventSender {
        override fun send(event: CriteoEvent): Completable = beaconAnalyticsUseCase.execute(event.pageId)
    }

    override fun sendCriteoBeacon(url: String): Completable = beaconAnalyticsUseCase.execute(url)

    override val ignoredStaticComponentTypes: List<Int> = emptyList()

    // No row is targeted: the list starts at its first row.
    override val initialScrollTarget: Single<String> = Single.just("")

    override val cartIdMaybe: Maybe<String>
        get() = Maybe.fromPublisher(cartRepository.getCartId().toFlowable())

    override val cart: Single<Cart>
        get() = Single.fromPublisher(cartRepository.observeCart().take(1))

    override val cartQuantities: Flowable<Map<String, Int>>
        get() = Flowable.fromPublisher(cartRepository.getProductQuantities())

    override val cartUpdates: Flowable<String>
        get() = Flowable.fromPublisher(cartRepository.observeCartItems())
            .concatMapIterable { entries -> entries.map { it.product.id } }

    override val fetchStates: Flowable<FetchState>
        get() = Flowable.fromPublisher(
            fetchCartFlow.execute(null).map { it.first }.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        )

    override fun updateProductQuantity(product: ProductDto, quantity: Int, fromServing: Boolean): Completable =
        Completable.fromPublisher(
            cartRepository.addProduct(CartProductData(product.shortInfo, null, null, quantity, "")).ignoreElement()
                .andThen(cartSource.syncCart()).toFlowable<Any>()
        )

    override fun retryAddToCart(productCode: String): Completable = refreshCartData()

    override fun isBasketEmpty(): Single<Boolean> = Single.fromPublisher(cartRepository.isCartEmpty().toFlowable())

    override fun refreshCartData(): Completable = Completable.fromPublisher(cartRepository.refreshCart().toFlowable<Any>())

    override fun refreshLoyaltyData(): Completable = refreshProfileData()

    override fun refreshOffersData(): Completable =
        Completable.fromPublisher(homepageDataSource.syncOffers().toFlowable<Any>())

    override fun refreshProfileData(): Completable =
        Single.fromPublisher(userRepository.getFullUserInfo().toFlowable()).ignoreElement()

    override fun refreshDeliveryData(): Completable =
        Completable.fromPublisher(homepageDataSource.refreshHomepage().toFlowable<Any>())

    // A guest has neither segment nor loyalty status.
    override fun loadHomeProfile(): Single<HomeProfileResult> = isLoggedIn().flatMap { loggedIn ->
        if (!loggedIn) Single.just(HomeProfileResult(HomeProfile(null, null)))
        else user().map { HomeProfileResult(HomeProfile(it.customerType, it.ibizaLoyaltyProfile)) }
    }

    // The account holds no picture; the initials' source is the first name.
    override fun loadUserPicture(): Single<String> = user().map { it.firstName.orEmpty() }

    override fun checkCondition(condition: HomeCondition?): Single<Boolean> = isLoggedIn().flatMap { loggedIn ->
        if (!loggedIn || condition == null) Single.just(loggedIn)
        else user().map { user ->
            when (condition.key) {
                "membership" -> user.loyaltyCardId != null
                "loyaltyJoin" -> user.loyaltyCardId == null
                "delivery" -> user.isDeliverySubscriber == true
                else -> true
            }
        }
    }

    override val membershipCheck: UseCase<Single<Boolean>, HomeCondition> =
        object : UseCase<Single<Boolean>, HomeCondition> {
            override fun execute(params: HomeCondition): Single<Boolean> = checkCondition(params)
        }

    // Joining from home enrols the account in the loyalty programme at its basic level.
    override val joinLoyalty: UseCase<Completable, String> = object : UseCase<Completable, String> {
        override fun execute(params: String): Completable = Completable.fromPublisher(
            joinLoyaltyUseCase.execute(JoinLoyaltyUseCase.JoinLoyaltyParams(BASIC_LEVEL, true)).toFlowable<Any>()
        )
    }

    override fun isLoggedIn(): Single<Boolean> = Single.fromPublisher(guestStatusUseCase.execute(null).toFlowable())

    override fun isFeatureEnabled(key: String): Single<Boolean> =
        Maybe.fromPublisher<String>(configurationRepository.getSetting(key).toFlowable())
            .map { it.toBoolean() }
            .defaultIfEmpty(false)

    override fun getIntFeature(key: String): Single<Int> =
        Maybe.fromPublisher<String>(configurationRepository.getSetting(key).toFlowable())
            .map { it.toIntOrNull() ?: 0 }
            .defaultIfEmpty(0)

    override fun hasBoostProfile(): Single<Boolean> = user().map { it.ibizaLoyaltyProfile != null }.onErrorReturnItem(false)

    override val loginStateChanges: Flowable<Boolean>
        get() = userStates().map { it.value != null }.distinctUntilChanged()

    override val profileChanges: Flowable<Boolean>
        get() = userStates().map { it.value?.isProfileCompleted == true }.distinctUntilChanged()

    override val deliveryChanges: Flowable<Boolean>
        get() = userStates().map { it.value?.isDeliverySubscriber == true }.distinctUntilChanged()

    // The home page shows no overlay and no notification prompt of its own.
    override val overlayVisibility: Flowable<Boolean> = Flowable.just(false)

    override val notificationAvailability: Flowable<Boolean> = Flowable.just(false)

    override fun updateDeliveryPreferences(enabled: Boolean?): Completable =
        if (enabled == null) Completable.complete() else refreshDeliveryData()

    // Slots can be booked once the cart exists.
    override val timeSlotsAvailable: Single<Boolean>
        get() = cartIdMaybe.map { it.isNotEmpty() }.defaultIfEmpty(false)

    // The offer ids are the comma-separated value of the newsletter setting.
    override fun loadNewsletterOffers(featureKey: String): Single<List<String>> =
        Maybe.fromPublisher<String>(configurationRepository.getSetting(featureKey).toFlowable())
            .map { value -> value.split(',').map { it.trim() }.filter { it.isNotEmpty() } }
            .defaultIfEmpty(emptyList())

    private fun user(): Single<FullUserData> = Single.fromPublisher(userRepository.getFullUserInfo().toFlowable())

    private fun userStates() = Flowable.fromPublisher(
        userRepository.getUserInfoState().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
    )

    private companion object {
        const val BASIC_LEVEL = "BASIC"
        const val MAX_ORDER_QUANTITY_KEY = "product.maxorderquantity"
        val BANNER_TYPES = listOf("MobileImageComponent", "TallerioBanner")
        val CAROUSEL_TYPES = listOf("MobileProductCarouselWithTeaserComponent", "MobileCategoryProductsCarouselWithTeaserComponent")
    }
}
