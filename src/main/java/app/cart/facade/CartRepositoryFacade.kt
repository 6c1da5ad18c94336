/*
 * Implements CartRepository by forwarding almost every call to the injected local cart data source
 * and sending only four calls to the remote source. loadCart and reloadCart reach the server and
 * then write the returned CartResponse locally through saveCart, so the local observers
 * (observeCart, observeCartItems and the like) see the new cart once that save completes.
 * restoreCart and loadCartDetails return server results without saving them. Failures on the two
 * loading paths are rewritten by the ErrorMapper with a CartNotFoundCheck built from this facade,
 * and reloadCart also logs and resets the local cart before failing.
 */
package app.cart.facade

import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import app.cart.gift.SnackBarActionData
import app.data2.ErrorMapper
import app.module.LogSink
import app.product.model.GiftEntity
import app.product.model.DraneLio
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.entry.EntryRequestData
import cart.AmendedCartState
import cart.Cart
import cart.CartDetails
import cart.CartPrice
import cart.FullCartEntry
import cart.PriceWithCurrency
import common.CommonUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Cart Repository - a "facade" over [CartRepository.CartRemoteSource] and [CartRepository.CartDataSource].
 *
 * Server calls that return a [CartResponse] write their result to the local data source;
 * everything else is delegated to the local data source.
 */
class CartRepositoryFacade @Inject constructor(
    private val remoteCartRepository: CartRepository.CartRemoteSource,
    internal val localCartRepository: CartRepository.CartDataSource,
    internal val errorHandler: ErrorMapper,
    private val logger: LogSink
) :
    CartRepository {

    /**
     * Placeholder cart whose customer and cart ids are both "current", built on first access.
     * Kotlin's default lazy is synchronized, so concurrent first calls share one instance. Only
     * loadCartDetails reads it.
     */
    private val defaultCart = lazy {
        UserCart("current", "current")
    }

    override fun observeCustomerCart(customerId: String): Maybe<AmendedCartState> {
        return localCartRepository.observeCustomerCart(customerId)
    }

    override fun addGiftProduct(code: ProductItem): Completable {
        return localCartRepository.addGiftProduct(code)
    }

    override fun getCartTotal(): Single<Double> {
        return localCartRepository.getCartTotal()
    }

    override fun observeDeliveryMethod(): Flowable<PriceWithCurrency> {
        return localCartRepository.observeDeliveryMethod()
    }

    override fun getDeliveryOptions(cartId: String): Flowable<List<CartPrice>> {
        return localCartRepository.getDeliveryOptions(cartId)
    }

    override fun addEntry(
        idToReplace: String,
        replacement: FullCartEntry
    ): Completable {
        return localCartRepository.addEntry(idToReplace, replacement)
    }

    override fun loadCart(
        userCart: UserCart,
        internal: Boolean,
        screen: String,
        cart: Boolean?
    ): Completable {
        // Fetches the cart from the server, passing internal and cart through unchanged, then
        // stores the response locally. It is marked amended when the requested UserCart is
        // amended, and screen is recorded as the save source. The Completable completes only after
        // the local save, so callers that chain on it read the updated cart.
        val response = remoteCartRepository.loadCart(userCart, internal, cart).flatMapCompletable { cartResponse: CartResponse ->
            localCartRepository.saveCart(
                cartResponse,
                isAmended = userCart.isCartAmended,
                source = screen
            )
        }
        // Any error, whether from the remote call or from saveCart, is replaced by the
        // ErrorMapper's translation, built with a CartNotFoundCheck around this facade. The
        // original throwable is not emitted as is.
        return response.onErrorResumeNext { throwable: Throwable ->
            Completable.error(
                errorHandler.mapThrowable(
                    throwable,
                    CartNotFoundCheck(this)
                )
            )
        }
    }

    /**
     * Loads the default "current" cart with internal set to false and returns the server result
     * directly; unlike loadCart, nothing is saved locally. Errors go to CartErrorHandler, built
     * around this facade, rather than through the ErrorMapper path that loadCart and reloadCart
     * use.
     */
    override fun loadCartDetails(cart: Boolean?) = remoteCartRepository.loadCart(defaultCart.value, false, cart).onErrorResumeNext(CartErrorHandler(this))

    override fun selectCollectionPoint(collectionPointName: String): Completable {
        return localCartRepository.selectCollectionPoint(collectionPointName)
    }

    override fun getPreviousOrderCode(): Single<String> {
        return localCartRepository.getPreviousOrderCode()
    }

    override fun confirmCart(): Completable {
        return localCartRepository.confirmCart()
    }

    override fun applyVoucher(code: String): Completable {
        return localCartRepository.applyVoucher(code)
    }

    override fun getCartUpdates(): Maybe<Cart> {
        return localCartRepository.getCartUpdates()
    }

    override fun isCartLoaded(): Maybe<Boolean> {
        return localCartRepository.isCartLoaded()
    }

    override fun observeCartCode(): Flowable<String> {
        return localCartRepository.observeCartCode()
    }

    override fun setDispatchType(dispatchType: String): Completable {
        return localCartRepository.setDispatchType(dispatchType)
    }

    override fun observeTotalQuantity(): Flowable<Int> {
        return localCartRepository.observeTotalQuantity()
    }

    override fun getCartItems(): Single<List<FullCartEntry>> {
        return localCartRepository.getCartItems()
    }

    override fun addProduct(entry: CartProductData): Single<Int> {
        return localCartRepository.addProduct(entry)
    }

    override fun restoreCart(
        customerId: String,
        oldCartId: String,
        newCartId: String?
    ): Single<String> {
        // An old cart id of non-zero length restores that cart on the server, with newCartId
        // passed as is (possibly null). A zero-length id instead creates a new cart for the
        // customer, and newCartId is ignored. In both cases the String comes from the remote
        // source and nothing is stored locally.
        return if (oldCartId.length > 0) {
            remoteCartRepository.restoreCart(customerId, oldCartId, newCartId)
        } else {
            remoteCartRepository.createCart(customerId)
        }
    }

    override fun applyCoupon(id: String?): Completable {
        return localCartRepository.applyCoupon(id)
    }

    override fun saveNutriScoreBanner(
        productCode: String,
        banner: NutriScoreBannerResponse
    ): Completable {
        return localCartRepository.saveNutriScoreBanner(
            productCode,
            banner
        )
    }

    override fun getProductQuantities(): Flowable<Map<String, Int>> {
        return localCartRepository.getProductQuantities()
    }

    override fun observeProductPackageSizes(): Flowable<Map<String, ProductPackageSize>> {
        return localCartRepository.observeProductPackageSizes()
    }

    override fun getQuantityInfo(): Single<CartProductsQuantityInfo> {
        return localCartRepository.getQuantityInfo()
    }

    override fun observeCartSummary(): Flowable<CartDetails> {
        return localCartRepository.observeCartSummary()
    }

    override fun removeCoupon(id: String): Completable {
        return localCartRepository.removeCoupon(id)
    }

    override fun resetCart(): Completable {
        return localCartRepository.resetCart()
    }

    override fun clearCart(): Completable {
        return localCartRepository.clearCart()
    }

    override fun resolveCartId(cart: Cart): Single<String> {
        return localCartRepository.resolveCartId(cart)
    }

    override fun isCartEmpty(): Single<Boolean> {
        return localCartRepository.isCartEmpty()
    }

    override fun getOffers(): Single<List<GiftEntity>> {
        return localCartRepository.getOffers()
    }

    override fun clearCartCache(): Completable {
        return localCartRepository.clearCartCache()
    }

    override fun observeSummaryDetails(): Flowable<CartDetails> {
        return localCartRepository.observeSummaryDetails()
    }

    override fun getAddressUid(): Single<String> {
        return localCartRepository.getAddressUid()
    }

    override fun getCouponCodes(): Flowable<List<String>> {
        return localCartRepository.getCouponCodes()
    }

    override fun submitCart(): Completable {
        return localCartRepository.submitCart()
    }

    override fun observeCartItems(): Flowable<List<FullCartEntry>> {
        return localCartRepository.observeCartItems()
    }

    override fun observeCartSummaryState(): Flowable<CartDetails> {
        return localCartRepository.observeCartSummaryState()
    }

    override fun reloadCart(
        cart: UserCart,
        internal: Boolean,
        screen: String,
        acmModels: Boolean?
    ): Completable {
        // Reads the pending entry request data from local storage, then sends its request to the
        // server for this customer and cart, forwarding internal and acmModels unchanged. The
        // server call starts only after the local read succeeds.
        val response = localCartRepository.getEntryRequestData().flatMap { requestData: EntryRequestData ->
            val syncSingle = remoteCartRepository.addEntries(
                cart.customerId,
                cart.cartId,
                requestData.request,
                internal,
                acmModels
            )
            // Keeps the diffPosition that came with the request next to the server response,
            // because the save step needs both and requestData is out of scope there.
            syncSingle.map { cartResponse: CartResponse ->
                Pair(requestData.diffPosition, cartResponse)
            }
        }
        // Writes the server cart locally along with its diffPosition and screen as the source;
        // unlike loadCart, no amended flag is passed here.
        val saved = response.flatMapCompletable { (diffPosition, value): Pair<Long, CartResponse> ->
            localCartRepository.saveCart(value, diffPosition, source = screen)
        }
        // Logs this facade's simple class name for a failure in the read, send or save step.
        // doOnError only observes, so the error still reaches the handler below.
        val logged = saved.doOnError { _: Throwable ->
            val tag = CommonUtils.getSimpleClassName(this)
            logger.error(tag)
        }
        // On failure the local cart is reset first, and only then is the mapped error emitted, so
        // subscribers see the error after local state is cleared. If resetCart itself fails, its
        // error is emitted instead and the mapped error is never built.
        return logged.onErrorResumeNext { throwable: Throwable ->
            localCartRepository.resetCart()
                .andThen(
                    Completable.error(
                        errorHandler.mapThrowable(
                            throwable,
                            CartNotFoundCheck(this)
                        )
                    )
                )
        }
    }

    override fun refreshCart(): Completable {
        return localCartRepository.refreshCart()
    }

    override fun removeVoucher(code: String): Completable {
        return localCartRepository.removeVoucher(code)
    }

    override fun observeCartId(): Flowable<String> {
        return localCartRepository.observeCartId()
    }

    override fun hasAmendedItems(): Single<Boolean> {
        return localCartRepository.hasAmendedItems()
    }

    override fun saveDeliveryAddress(
        formattedAddress: String,
        collectionPointId: String
    ): Completable {
        return localCartRepository.saveDeliveryAddress(formattedAddress, collectionPointId)
    }

    override fun observeCart(): Flowable<Cart> {
        return localCartRepository.observeCart()
    }

    override fun setCartParams(params: List<SnackBarActionData>): Completable {
        return localCartRepository.setCartParams(params)
    }

    override fun removeProducts(codes: List<String>): Completable {
        return localCartRepository.removeProducts(codes)
    }

    override fun updateQuantity(
        quantity: Int,
        diffPosition: Int,
        productId: String
    ): Single<*> {
        // The local result is passed through as Single<*>, so callers cannot rely on a specific
        // emitted type from this facade.
        return localCartRepository.updateQuantity(quantity, diffPosition, productId)
    }

    override fun getCartPromotions(): Single<List<DraneLio>> {
        return localCartRepository.getCartPromotions()
    }

    override fun checkProductQuantities(data: List<CartProductData>): Single<Map<String, Int>> {
        return localCartRepository.checkProductQuantities(data)
    }

    override fun removeEntry(entryId: String): Completable {
        return localCartRepository.removeEntry(entryId)
    }

    override fun replaceProducts(
        idToReplace: String,
        replacements: List<FullCartEntry>
    ): Completable {
        return localCartRepository.replaceProducts(idToReplace, replacements)
    }

    override fun syncCart(): Completable {
        return localCartRepository.syncCart()
    }

    override fun observeUpdating(): Flowable<Boolean> {
        return localCartRepository.observeUpdating()
    }

    override fun saveCart(
        cart: CartResponse,
        internal: Boolean
    ): Completable {
        // Saves a CartResponse supplied by the caller, without any server call. The internal flag
        // becomes isAmended, and no source screen is given.
        return localCartRepository.saveCart(cart, isAmended = internal)
    }

    override fun observeCartItem(productId: String): Maybe<FullCartEntry> {
        return localCartRepository.observeCartItem(productId)
    }

    override fun saveCartDetails(data: ProductItem): Completable {
        return localCartRepository.saveCartDetails(data)
    }

    override fun confirmDraneLio(): Completable = localCartRepository.confirmDraneLio()

    override fun dismissDraneLio(): Completable = localCartRepository.dismissDraneLio()

    // The members below go straight to the local data source, like the others that do not load
    // from the server.
    override fun checkoutCart(): Completable = localCartRepository.checkoutCart()

    /**
     * The local result is converted to a Maybe to match this interface's return type.
     */
    override fun getCart(): Maybe<Cart> = localCartRepository.getCart().toMaybe()

    override fun getCartId(): Maybe<String> = localCartRepository.getCartId()

    override fun getCartItem(entryId: String): Maybe<FullCartEntry> = localCartRepository.getCartItem(entryId)

    override fun getCartSummary(): Maybe<CartDetails> = localCartRepository.getCartSummary()

    override fun observeCartPrice(): Flowable<CartPrice> = localCartRepository.observeCartPrice()

    override fun removeGiftProduct(product: ProductItem): Completable = localCartRepository.removeGiftProduct(product)
}
