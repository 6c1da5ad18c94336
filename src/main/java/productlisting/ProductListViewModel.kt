/*
 * Runs product searches and listing pages on top of CartManager's cart handling, and reports cart
 * additions and banner settings to Criteo. Each search first syncs the session, then reads the
 * current cart from fetchCartHelper, wraps it with a ProductsRequest into
 * ProductSearchUseCase.Params, and hands that to the search use case. A first-page search also
 * zips in the Criteo banner flag, which combines a configuration setting with a feature toggle,
 * and aligns the two banner URLs to it. Adding to the cart runs the base add, then the deep link
 * check, then the Criteo view event, each step starting only after the previous one succeeds.
 */
package productlisting

import app.cart.gift.CartProduct2
import app.cart2.CartManager
import cart2.CartObservableUseCase
import cart2.FetchProposePackageDataUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.callables2.ConfigurationRepository
import accountdetails.AccountDetailsInteractor
import app.usecase.invoke
import be.dralera.feature.criteo.data.model.CriteoEvent
import app.cartedit.EditModeMapper
import app.bindings.CartCountObservable
import app.bindings.FastDeliveryCartItemsUseCase
import app.config3.ConfigurationLoader
import app.criteo.banner.BeaconAnalyticsUseCase
import app.criteo.banner.CriteoBannerUseCase
import app.criteo.banner.SendCriteoEventUseCase
import app.criteo.banner.ProductListUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.inject.factory.LoadLoyaltyUseCase
import app.injection5.OffersViewModelContract
import app.language.GetSelectedLanguageUseCase
import app.promo.AutoAddProductsUseCase
import app.promo.PromoWidgetLoader
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.request.ProductsRequest
import domain.auth.GuestStatusUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import product2.ProductFetcher
import products.search.data.PaginatedProductsData
import shop.category.CategoriesByParamsUseCase
import javax.inject.Inject

/**
 * Most dependencies go straight to CartManager. expirationSessionHelper, fetchCartHelper and
 * configurationRepository are plain constructor parameters rather than properties, so the methods
 * below reach them through CartManager's own members.
 */
class ProductListViewModel @Inject constructor(
    observeProductsQuantityInCartUseCase: CartClearMapper,
    protected val loadProductsUseCase: ProductSearchUseCase,
    protected val loadLayoutTypeUseCase: ProductListingSource,
    protected val saveLayoutTypeUseCase: ProductIndexProvider,
    updateProductQuantityInCartUseCase: AddToCartUseCase,
    saveLocallyAddedProductUseCase: StringToSessionMapper,
    protected val formatSearchTitleUseCase: SearchResultTitleFormatter,
    protected val getProductPlaceholdersUseCase: ProductFetcher,
    fetchCartHelper: CartRefresher,
    private val processFetchCartUseCase: FetchCartUseCase,
    expirationSessionHelper: SessionSyncUseCase,
    protected val observeCategoryUseCase: CategoriesByParamsUseCase,
    protected val triggerPromoWidgetUseCase: AutoAddProductsUseCase,
    protected val observePromoWidgetStateUseCase: PromoWidgetLoader,
    observeFetchCartStateUseCase: FetchCartFlow,
    observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    observeProductsPackageInCartUseCase: CartObservableUseCase,
    observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
    vibrationUseCase: EditModeMapper,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    configurationRepository: ConfigurationRepository,
    protected val criteoProductBannerUseCase: ProductListUseCase,
    val criteoImageBannerUseCase: CriteoBannerUseCase,
    protected val criteoAnalyticsUseCase: BeaconAnalyticsUseCase,
    private val deepLinkInteractor: OffersViewModelContract,
    private val checkDispatchEmptyTypeUseCase: CartCountObservable,
    protected val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    private val getCachedLoyaltyCardExistenceUseCase: LoadLoyaltyUseCase,
    protected val loadConfigurationUseCase: ConfigurationLoader,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    private val sendCriteoEventUseCase: SendCriteoEventUseCase,
    private val getSynoRioCSPUseCase: AccountDetailsInteractor
) :
    CartManager(
        updateProductQuantityInCartUseCase,
        fetchCartHelper,
        expirationSessionHelper,
        saveLocallyAddedProductUseCase,
        addProductIdToListForGettingDataUseCase,
        observeProductsQuantityInCartUseCase,
        observeProductsPackageInCartUseCase,
        observeFetchCartStateUseCase,
        fetchProposePackageDataUseCase,
        observeFetchProposePackageStateUseCase,
        observeProductsForGetDataListUseCase,
        vibrationUseCase,
        observeFastDeliveryServiceUseCase,
        configurationRepository
    ) {


    // The chain is sequential. A failure of the base add skips the deep link and the event. An
    // error from either of those fails the returned Single, even though the base add has already
    // succeeded.
    override fun addProductToCart(quantity: Int, product: CartProduct2): Single<Unit> {
        return super.addProductToCart(quantity, product).flatMap {
            deepLinkInteractor.deepLinkIfApplicable(product).toSingle(Unit)
                .flatMap { sendCriteoViewProductEvent(product) }
        }
    }

    // region Search

    fun searchProducts(
        query: String?,
        sortCode: String?,
        facetCodes: String?,
        productCodes: String,
        pageSize: String?,
        isAfterReset: Boolean
    ): Single<PaginatedProductsData> {
        // The session sync must complete before the cart is read, because andThen subscribes to
        // the cart state only after the sync finishes. isBoost is true for any non-empty
        // productCodes, such as ":A B". The pageSize argument is placed in promotionCode, and a
        // non-null promotionCode makes ProductSearchUseCase.execute take its recommendations
        // branch ahead of the boost check.
        return expirationSessionHelper.sync()
            .andThen(fetchCartHelper.observeCartState())
            .flatMap { cart: UserCart ->
                Single.just(
                    ProductSearchUseCase.Params(
                        cart,
                        // Callers pass query, category, sort key, product codes and promotion code
                        // in that order; this is the first page.
                        ProductsRequest(
                            query.orEmpty(),
                            sortCode.orEmpty(),
                            0,
                            facetCodes,
                            productCodes = productCodes,
                            promotionCode = pageSize
                        ),
                        // A search for given product codes is a boost search.
                        productCodes.isNotEmpty()
                    )
                )
            }
            .flatMap { params -> loadProductsUseCase(params) }
            .zipWith(observeCriteoBannersEnabled(),
                { b: PaginatedProductsData, isCriteoEnabled: Boolean ->
                    if (isCriteoEnabled) b.categoryBannerUrl = b.criteoBannerUrl
                    else b.criteoBannerUrl = b.categoryBannerUrl
                    // The same instance is mutated and returned. With the flag on, the category
                    // URL is overwritten by the Criteo one; otherwise the reverse happens, so both
                    // fields end up equal either way.
                    b
                })
            .map(LoyaltyCardViewModelBase(query, pageSize))
    }

    /**
     * One page of a listing: query and category with the sort key and the selected product codes.
     * includeUnavailable has no request field, so the server's own choice applies.
     */
    fun paginatedSearchProducts(
        query: String,
        category: String,
        page: Int,
        sortKey: String?,
        productCodes: String,
        includeUnavailable: Boolean
    ): Single<PaginatedProductsData> {
        // This uses the same session-then-cart order as searchProducts, but with the caller's page
        // and without the banner flag, so the banner URLs stay as the use case set them.
        return expirationSessionHelper.sync()
            .andThen(fetchCartHelper.observeCartState())
            .map { cart: UserCart ->
                ProductSearchUseCase.Params(
                    cart,
                    ProductsRequest(query, category, page, sortKey, productCodes = productCodes),
                    productCodes.isNotEmpty()
                )
            }
            .flatMap { params -> loadProductsUseCase.execute(params) }
    }

    /**
     * Tells Criteo the product was viewed in the listing; the discounted unit price is sent when
     * there is one.
     */
    fun sendCriteoViewProductEvent(product: CartProduct2): Single<Unit> {
        val info = product.mainData
        // The discounted slot falls back to the full price, so a product priced 2.50 with no
        // discount is sent with 2.50 in both price slots.
        val event = CriteoEvent.PdpEvent("viewItemApiApp", info.code, info.price, info.discountedUnitPrice ?: info.price, info.isAvailable)
        // Whatever the use case emits is replaced by Unit, so this fits the Single<Unit> chain of
        // addProductToCart.
        return sendCriteoEventUseCase.execute(event).map { Unit }
    }

    fun observeCriteoBannersEnabled(): Single<Boolean> {
        // The setting is a string parsed with toBoolean, so only "true" in any letter case counts.
        // When the setting yields no value, the default false is used. The toggle's value is the
        // second input, and both must be true for banners to be enabled.
        return Single.zip(
            configurationRepository.getSetting("feature.criteo.banners.mobile.enabled")
                .map { it.toBoolean() }
                .toSingle(false), getCurrentFeatureToggleValueUseCase.toSingle(),
            BiFunction { isCriteoEnabled: Boolean, isIbiza: Boolean -> isCriteoEnabled && isIbiza }
        )
    }
}
