package cart2

import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.cart3.AddToCartUseCase
import app.cart3.BatchCartFetch
import app.cart3.CartClearMapper
import app.cart3.CartParamsMapper
import app.cart3.EnqueueCartFetchUseCase
import app.cart4.CartSource
import app.cartedit.EditModeMapper
import app.checkout2.CurrencyUseCase
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import app.cart.gift.CartProduct2
import io.reactivex.Observable
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import app.cart.gift.SnackBarActionData
import cart.rows.UnavailableProduct
import app.criteo.banner.CriteoCommonDataUseCase
import utils.StringUtils.execute

/**
 * Groups the cart collaborators shared by the mappers and actions in this package. Both fetchBatch
 * and checkFraud end with a fetchCart call using forceRefresh false.
 */
class ProductInCartManager(
    val fetchRequestFactory: AddToCartUseCase,
    val userCartHelper: CartSource,
    val cartRepository: StringToSessionMapper,
    val cartApi: EnqueueCartFetchUseCase,
    val cartMapper: CartClearMapper,
    val productCartRepository: SessionSyncUseCase,
    val autoCompleteItemFunction: CartObservableUseCase,
    val actionDispatcher: FetchProposePackageDataUseCase,
    val fraudRepository: RemoveTemporaryFromCartUseCase,
    val cartProductMapper: CartProductMapper,
    val currencyUseCase: CurrencyUseCase,
    val editModeMapper: EditModeMapper,
    val basketRepository: BatchCartFetch,
    val cartSnackbarHelper: CartParamsMapper,
    val criteoDataUseCase: CriteoCommonDataUseCase,
    val cartItemLookupMapper: CartItemLookupMapper,
    val isFreeGiftEnabled: Boolean,
    val freeGiftRules: AtpEnabledUseCase,
    val cartFilter: CheckoutAtpEligibilityUseCase
) {
    /**
     * Refresh info that will be required for displaying cart content
     */
    fun fetchBatch(list: List<SnackBarActionData>, screen: String = "OTHER"): Completable =
            basketRepository.fetchBatch(list)
                    .andThen(fetchCart(screen, false))

    /**
     * Refresh info that will be required for displaying cart content
     */
    fun checkFraud(productCode: String, screen: String = "OTHER"): Completable =
            fraudRepository.execute(productCode)
                    .andThen(fetchCart(screen, false))

    /**
     * Each fetch pairs the current cart state with the free-gift rule result and sends them to
     * CartFetchMapper.
     */
    fun fetchCart(screen: String, forceRefresh: Boolean): Completable {
        val sharedCartState: Single<Boolean> = execute(freeGiftRules) as Single<Boolean>
        // The pair's Boolean is read by CartFetchMapper as freeGiftComplete for the ATP
        // eligibility check.
        return userCartHelper.observeCartState().zipWith(sharedCartState)
                .flatMapCompletable(CartFetchMapper(this, screen, forceRefresh))
    }

    /** Refetches the cart; a promotion change forces the refresh past the cached cart. */
    fun refreshCart(forceRefresh: Boolean): Completable = fetchCart("OTHER", forceRefresh)

    /** Loads the cart content again without forcing a refresh. */
    fun loadCart(): Completable = fetchCart("OTHER", false)

    /**
     * After a product left the cart or came back to it: refetches the cart with its free gifts,
     * which brings them up to date. The caller has already changed the product's line.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateFreeGift(productCode: String, screen: String): Completable = fetchCart(screen, false)

    /** Refreshes the given cart lines, then the cart. */
    fun updateCartItems(items: List<SnackBarActionData>, screen: String): Completable = fetchBatch(items, screen)

    /**
     * Keeps a missing product at the quantity that is available: its stored line changes to it,
     * then the line is refreshed and the cart fetched, which sends the change.
     */
    fun keepAvailableQuantity(product: UnavailableProduct, screen: String): Completable =
        basketRepository.setQuantity(product.mainData.code, product.availableQuantity, product.quantity)
            .andThen(fetchBatch(listOf(SnackBarActionData(product)), screen))

    /** Takes the product out of the cart, then refetches the cart. */
    fun removeProduct(item: ProductItem): Completable = checkFraud(item.mainData.code)

    /** Drops the product's removal that is still undoable, then refetches the cart, which has the line again. */
    fun restoreProduct(item: ProductItem): Completable =
        basketRepository.restore(item).andThen(fetchCart("OTHER", false))

    /** The package sizes (selected and available) of the cart's products, by product code. */
    fun getPackageSizes(): Observable<Map<String, ProductPackageSize>> = autoCompleteItemFunction.execute(null)

    /** Loads the package sizes offered for the product, which then show in getPackageSizes. */
    fun loadPackageSizes(productCode: String): Completable = actionDispatcher.execute(productCode)

    /** The quantity of each product in the cart, by product code; emits again on every cart change. */
    fun getQuantitiesInCart(): Flowable<Map<String, Int>> = cartMapper.execute(null)

    /**
     * Sets the product's quantity in the cart, then refetches the cart for the given screen; a
     * promotion change (isPromo) forces the refetch past the cached cart. isPromotionIcon only
     * says where the change came from and does not change the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateProductInCart(
        product: CartProduct2,
        quantity: Int,
        screen: String,
        isPromo: Boolean,
        isPromotionIcon: Boolean
    ): Completable = fetchRequestFactory.execute(Pair(product, quantity))
        .ignoreElement()
        .andThen(fetchCart(screen, isPromo))
}
