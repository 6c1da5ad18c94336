package app.cart.facade

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.entry.EntryRequest
import be.dralera.data.cart.entity.entry.EntryRequestData
import cart.AmendedCartState
import cart.Cart
import cart.CartDetails
import cart.CartPrice
import cart.FullCartEntry
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import app.cart.gift.SnackBarActionData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import app.product.model.GiftEntity
import app.product.model.DraneLio
import cart.PriceWithCurrency

/**
 * Caller-facing cart contract. Results and failures travel through the Rx return types, except
 * where a method returns nothing.
 */
interface CartRepository {
    /**
     * Storage-side contract. Unlike the outer interface, getCart here is a Single and
     * clearLocalCart is a plain synchronous call.
     */
    interface CartDataSource {
        abstract fun addEntry(cartCode: String, entry: FullCartEntry): Completable

        abstract fun addGiftProduct(product: ProductItem): Completable

        abstract fun addProduct(product: CartProductData): Single<Int>

        abstract fun applyCoupon(code: String?): Completable

        abstract fun applyVoucher(code: String): Completable

        abstract fun checkProductQuantities(products: List<CartProductData>): Single<Map<String, Int>>

        abstract fun checkoutCart(): Completable

        abstract fun clearCart(): Completable

        abstract fun clearCartCache(): Completable

        /**
         * Synchronous with no Rx wrapper, so CartNotFoundCheck can call it directly while an error
         * is being mapped.
         */
        abstract fun clearLocalCart()

        abstract fun confirmCart(): Completable

        abstract fun deleteCart(): Completable

        abstract fun getAddressUid(): Single<String>

        abstract fun getCart(): Single<Cart>

        abstract fun getCartId(): Maybe<String>

        abstract fun getCartItem(entryId: String): Maybe<FullCartEntry>

        abstract fun getCartItems(): Single<List<FullCartEntry>>

        abstract fun getCartSummary(): Maybe<CartDetails>

        abstract fun getCartTotal(): Single<Double>

        abstract fun getCouponCodes(): Flowable<List<String>>

        abstract fun getDeliveryOptions(cartCode: String): Flowable<List<CartPrice>>

        abstract fun getEntryRequestData(): Single<EntryRequestData>

        abstract fun getOffers(): Single<List<GiftEntity>>

        abstract fun getPreviousOrderCode(): Single<String>

        abstract fun getProductQuantities(): Flowable<Map<String, Int>>

        abstract fun getQuantityInfo(): Single<CartProductsQuantityInfo>

        /**
         * Star-projected result: callers can only treat the saved cart value as Any?.
         */
        abstract fun getSavedCart(): Maybe<*>

        abstract fun hasAmendedItems(): Single<Boolean>

        abstract fun isCartEmpty(): Single<Boolean>

        abstract fun isCartLoaded(): Maybe<Boolean>

        abstract fun observeCart(): Flowable<Cart>

        abstract fun observeCartCode(): Flowable<String>

        abstract fun observeCartItems(): Flowable<List<FullCartEntry>>

        abstract fun observeCartPrice(): Flowable<CartPrice>

        abstract fun observeCartSummary(): Flowable<CartDetails>

        abstract fun observeCartSummaryState(): Flowable<CartDetails>

        abstract fun observeCustomerCart(cartCode: String): Maybe<AmendedCartState>

        abstract fun observeProductPackageSizes(): Flowable<Map<String, ProductPackageSize>>

        abstract fun observeTotalQuantity(): Flowable<Int>

        abstract fun observeUpdating(): Flowable<Boolean>

        abstract fun refreshCart(): Completable

        abstract fun removeCoupon(code: String): Completable

        abstract fun removeEntry(entryId: String): Completable

        abstract fun removeGiftProduct(product: ProductItem): Completable

        abstract fun removeProducts(productCodes: List<String>): Completable

        abstract fun removeVoucher(code: String): Completable

        abstract fun replaceProducts(cartCode: String, entries: List<FullCartEntry>): Completable

        abstract fun resetCart(): Completable

        abstract fun resolveCartId(cart: Cart): Single<String>

        /**
         * Defaults are no timestamp, not amended and source "OTHER". The outer saveCart takes only
         * the response and isAmended.
         */
        abstract fun saveCart(response: CartResponse, timestamp: Long? = null, isAmended: Boolean = false, source: String = "OTHER"): Completable

        abstract fun saveCartTotal(cartCode: String, total: Double, isAmended: Boolean): Completable

        abstract fun saveDeliveryAddress(cartCode: String, addressId: String): Completable

        /**
         * Stores the chosen slot code and its minimum-order data on the current cart.
         */
        abstract fun saveSelectedSlot(cart: String, movTimeSlotCost: Double, hasMovTimeSlotSelected: Boolean): Completable

        abstract fun saveNutriScoreBanner(cartCode: String, banner: NutriScoreBannerResponse): Completable

        abstract fun selectCollectionPoint(pointId: String): Completable

        abstract fun setCartParams(actions: List<SnackBarActionData>): Completable

        abstract fun setDispatchType(dispatchType: String): Completable

        abstract fun submitCart(): Completable

        abstract fun syncCart(): Completable

        /**
         * Takes both the new and previous quantity, e.g. 3 and 1 when an entry goes from 1 to 3.
         * The result is star-projected.
         */
        abstract fun updateQuantity(quantity: Int, oldQuantity: Int, entryId: String): Single<*>

        // Read by CartRepositoryFacade, which passes each result on unchanged.
        abstract fun observeDeliveryMethod(): Flowable<PriceWithCurrency>

        abstract fun getCartUpdates(): Maybe<Cart>

        abstract fun observeSummaryDetails(): Flowable<CartDetails>

        abstract fun observeCartId(): Flowable<String>

        abstract fun getCartPromotions(): Single<List<DraneLio>>

        abstract fun observeCartItem(productId: String): Maybe<FullCartEntry>

        abstract fun saveCartDetails(data: ProductItem): Completable

        /** Marks the current cart's free gift as chosen by the user. */
        abstract fun confirmDraneLio(): Completable

        /** Clears the current cart's lost-free-gift notice once the user has dismissed it. */
        abstract fun dismissDraneLio(): Completable
    }

    /**
     * Network-side contract. Loading a cart and adding entries both resolve to a CartResponse, the
     * type saveCart accepts.
     */
    interface CartRemoteSource {
        /**
         * isAmended is nullable, so null is a third state apart from true and false.
         */
        abstract fun addEntries(userId: String, cartId: String, entries: List<EntryRequest>, forceReload: Boolean, isAmended: Boolean?): Single<CartResponse>

        abstract fun createCart(userId: String): Single<String>

        abstract fun loadCart(userCart: UserCart, forceReload: Boolean, isAmended: Boolean?): Single<CartResponse>

        /**
         * Takes cartGuid as non-null, while the outer restoreCart lets it default to null.
         */
        abstract fun restoreCart(userId: String, cartId: String, cartGuid: String?): Single<String>
    }

    abstract fun addEntry(cartCode: String, entry: FullCartEntry): Completable

    abstract fun addGiftProduct(product: ProductItem): Completable

    abstract fun addProduct(product: CartProductData): Single<Int>

    abstract fun applyCoupon(code: String?): Completable

    abstract fun applyVoucher(code: String): Completable

    abstract fun checkProductQuantities(products: List<CartProductData>): Single<Map<String, Int>>

    abstract fun checkoutCart(): Completable

    abstract fun clearCartCache(): Completable

    abstract fun confirmCart(): Completable

    abstract fun getAddressUid(): Single<String>

    /**
     * Maybe here but Single in CartDataSource, so this getCart may complete without emitting a
     * cart.
     */
    abstract fun getCart(): Maybe<Cart>

    abstract fun getCartId(): Maybe<String>

    abstract fun getCartItem(entryId: String): Maybe<FullCartEntry>

    abstract fun getCartItems(): Single<List<FullCartEntry>>

    abstract fun getCartPromotions(): Single<List<DraneLio>>

    abstract fun getCartSummary(): Maybe<CartDetails>

    /** The name most callers use for [getCartSummary]. */
    fun getCartDetails(): Maybe<CartDetails> = getCartSummary()

    abstract fun getCartTotal(): Single<Double>

    abstract fun getCouponCodes(): Flowable<List<String>>

    abstract fun getDeliveryOptions(cartCode: String): Flowable<List<CartPrice>>

    abstract fun getOffers(): Single<List<GiftEntity>>

    abstract fun getPreviousOrderCode(): Single<String>

    abstract fun getProductQuantities(): Flowable<Map<String, Int>>

    abstract fun getQuantityInfo(): Single<CartProductsQuantityInfo>

    abstract fun hasAmendedItems(): Single<Boolean>

    abstract fun isCartEmpty(): Single<Boolean>

    abstract fun isCartLoaded(): Maybe<Boolean>

    /**
     * Defaults are forceReload false, source "OTHER" and isAmended null. It completes without a
     * value, unlike the remote loadCart.
     */
    abstract fun loadCart(userCart: UserCart, forceReload: Boolean = false, source: String = "OTHER", isAmended: Boolean? = null): Completable

    abstract fun loadCartDetails(isAmended: Boolean?): Single<*>

    /** Makes userCart the current cart: it is loaded from the server and stored locally. */
    fun updateUserCart(userCart: UserCart): Completable = loadCart(userCart)

    abstract fun observeCart(): Flowable<Cart>

    abstract fun observeCartCode(): Flowable<String>

    abstract fun observeCartItems(): Flowable<List<FullCartEntry>>

    abstract fun observeCartPrice(): Flowable<CartPrice>

    abstract fun observeCartSummary(): Flowable<CartDetails>

    /** The name most callers use for [observeCartSummary]. */
    fun observeCartDetails(): Flowable<CartDetails> = observeCartSummary()

    /** The name the checkout callers use for [observeCartItems]. */
    fun observeCartEntries(): Flowable<List<FullCartEntry>> = observeCartItems()

    /** Emits, for every cart change, whether any entry was reported missing by the store. */
    fun observeMissingItems(): Flowable<Boolean> =
        observeCartItems().map { entries -> entries.any { it.missingEntry != null } }

    /** The cart's total price with its currency, on every cart change. */
    fun observeCartTotalPrice(): Flowable<PriceWithCurrency> =
        observeCart().map { PriceWithCurrency(it.totalPrice, it.currency) }

    /** The stored cart whose id or code is cartId; nothing is emitted while another cart is stored. */
    fun getCartById(cartId: String): Flowable<Cart?> =
        observeCart().filter { it.id == cartId || it.code == cartId }.map<Cart?> { it }

    /** The stored cart when its id or code is shared; completes empty while another cart or none is stored. */
    fun lookupCart(shared: String): Maybe<Cart> = getCart().filter { it.id == shared || it.code == shared }

    /** Whether the stored cart reaches the minimum spend; false when no cart is stored. */
    fun isMinimumSpendReached(): Single<Boolean> =
        getCart().map { it.isMinimumSpendReached }.toSingle(false)

    /** The name the reorder flow uses for [refreshCart]. */
    fun refreshCartState(): Completable = refreshCart()

    /** Reloads the current cart from the server; the response still has to be saved. */
    fun updateCartTotals(isAmended: Boolean?): Single<CartResponse> =
        loadCartDetails(isAmended).cast(CartResponse::class.java)

    /** Drops a promo code the server no longer applies from the stored cart. */
    fun updatePromoCode(code: String): Completable = removeCoupon(code)

    /** Drops each of the codes from the stored cart, one after the other. */
    fun updatePromoCodes(codes: List<String>): Completable = Completable.concat(codes.map { removeCoupon(it) })

    abstract fun observeCartSummaryState(): Flowable<CartDetails>

    abstract fun observeCustomerCart(cartCode: String): Maybe<AmendedCartState>

    abstract fun observeProductPackageSizes(): Flowable<Map<String, ProductPackageSize>>

    abstract fun observeTotalQuantity(): Flowable<Int>

    abstract fun observeUpdating(): Flowable<Boolean>

    abstract fun refreshCart(): Completable

    /**
     * Same parameters as loadCart, but none has a default, so every caller states all four.
     */
    abstract fun reloadCart(userCart: UserCart, forceReload: Boolean, source: String, isAmended: Boolean?): Completable

    abstract fun removeCoupon(code: String): Completable

    abstract fun removeEntry(entryId: String): Completable

    abstract fun removeGiftProduct(product: ProductItem): Completable

    abstract fun removeProducts(productCodes: List<String>): Completable

    abstract fun removeVoucher(code: String): Completable

    abstract fun replaceProducts(cartCode: String, entries: List<FullCartEntry>): Completable

    abstract fun resetCart(): Completable

    abstract fun resolveCartId(cart: Cart): Single<String>

    /**
     * userId defaults to "current", as customerId does in UserRepository.getFullUserInfo. cartGuid
     * may be left null here.
     */
    abstract fun restoreCart(userId: String = "current", cartId: String, cartGuid: String? = null): Single<String>

    /**
     * Code of the user's cart: an empty cartId creates a new cart, any other restores that one. A
     * null or empty userId stands for the signed-in user ("current").
     */
    fun getCartCode(cartId: String = "", userId: String?): Single<String> =
        restoreCart(if (userId.isNullOrEmpty()) "current" else userId, cartId)

    /**
     * Takes no timestamp or source, unlike CartDataSource.saveCart.
     */
    abstract fun saveCart(response: CartResponse, isAmended: Boolean): Completable

    abstract fun saveDeliveryAddress(cartCode: String, addressId: String): Completable

    abstract fun saveNutriScoreBanner(cartCode: String, banner: NutriScoreBannerResponse): Completable

    abstract fun selectCollectionPoint(pointId: String): Completable

    abstract fun setCartParams(actions: List<SnackBarActionData>): Completable

    abstract fun setDispatchType(dispatchType: String): Completable

    abstract fun submitCart(): Completable

    abstract fun syncCart(): Completable

    /**
     * Same arguments as the data-source version; the star-projected result gives callers only
     * Any?.
     */
    abstract fun updateQuantity(quantity: Int, oldQuantity: Int, entryId: String): Single<*>

    abstract fun observeDeliveryMethod(): Flowable<PriceWithCurrency>

    abstract fun getCartUpdates(): Maybe<Cart>

    abstract fun clearCart(): Completable

    abstract fun observeSummaryDetails(): Flowable<CartDetails>

    abstract fun observeCartId(): Flowable<String>

    abstract fun observeCartItem(productId: String): Maybe<FullCartEntry>

    abstract fun saveCartDetails(data: ProductItem): Completable

    /** Stores locally that the user confirmed the cart's free gift; no server call is made. */
    abstract fun confirmDraneLio(): Completable

    /** Stores locally that the user dismissed the lost-free-gift notice; no server call is made. */
    abstract fun dismissDraneLio(): Completable
}
