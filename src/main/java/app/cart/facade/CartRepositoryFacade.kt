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
import a9.CommonUtils
import javax.inject.Inject

/**
 * Cart Repository - a "facade" over [CartRepository.CartRemoteSource] and [CartRepository.CartDataSource].
 *
 * Server calls that return a [CartResponse] write their result to the local data source;
 * everything else is delegated to the local data source.
 */
class CartRepositoryFacade @Inject constructor(
    private val remoteCartRepository: CartRepository.CartRemoteSource,
    private val localCartRepository: CartRepository.CartDataSource,
    private val errorHandler: ErrorMapper,
    private val logger: LogSink
) :
    CartRepository {

    /**
     * Built on first use, which is loadCartDetails. Both ids are the literal "current".
     */
    private val defaultCart = lazy {
        UserCart("current", "current")
    }

    override fun observeCustomerCart(customerId: String): aw0.l_2<AmendedCartState> {
        return localCartRepository.observeCustomerCart(customerId)
    }

    override fun addPaymentMethod(code: ProductItem?): aw0.b_2 {
        return localCartRepository.addPaymentMethod(code)
    }

    override fun getCartTotal(): aw0.x_2<Double> {
        return localCartRepository.cartTotal
    }

    override fun observeDeliveryMethod(): aw0.h_2<PriceWithCurrency> {
        return localCartRepository.observeDeliveryMethod()
    }

    override fun getDeliveryOptions(cartId: String): aw0.h_2<List<CartPrice>> {
        return localCartRepository.getDeliveryOptions(cartId)
    }

    override fun addEntry(
        idToReplace: String,
        replacement: FullCartEntry
    ): aw0.b_2 {
        return localCartRepository.addEntry(idToReplace, replacement)
    }

    /**
     * The remote response is saved locally with the cart's amended flag and the calling screen.
     * The internal flag only goes to the remote call.
     */
    override fun loadCart(
        userCart: UserCart,
        internal: Boolean,
        screen: String,
        cart: Boolean?
    ): kw0.q_2 {
        val response = pw0.k_2(
            remoteCartRepository.loadCart(userCart, internal, cart)
        ) { cartResponse: CartResponse ->
            localCartRepository.saveCart(
                cartResponse,
                isCartAmended = userCart.isCartAmended,
                screen = screen
            )
        }
        // Failures go through errorHandler.mapThrowable, and the mapped throwable is what the
        // returned chain carries on with, not the raw one.
        return kw0.q_2(response) { throwable: Throwable ->
            aw0.b_2.i(
                errorHandler.mapThrowable(
                    throwable,
                    GetIsTransitionFlowFinishedUseCase(this)
                )
            )
        }
    }

    /**
     * Always uses defaultCart with internal set to false, and there is no saveCart step here.
     * Failures go to CartErrorHandler.
     */
    override fun loadCartDetails(cart: Boolean?) = pw0.v_2(
        remoteCartRepository.loadCart(defaultCart.value, false, cart),
        CartErrorHandler(this)
    )

    override fun selectCollectionPoint(collectionPointName: String): aw0.b_2 {
        return localCartRepository.selectCollectionPoint(collectionPointName)
    }

    override fun getPreviousOrderCode(): aw0.x_2<String> {
        return localCartRepository.previousOrderCode
    }

    override fun confirmCart(): aw0.b_2 {
        return localCartRepository.confirmCart()
    }

    override fun applyVoucher(code: String): aw0.b_2 {
        return localCartRepository.applyVoucher(code)
    }

    override fun getCartUpdates(): aw0.l_2<Cart> {
        return localCartRepository.cartUpdates
    }

    override fun isCartLoaded(): aw0.h_2<Boolean> {
        return localCartRepository.isCartLoaded()
    }

    override fun observeCartCode(): aw0.l_2<String> {
        return localCartRepository.observeCartCode()
    }

    override fun setDispatchType(dispatchType: String): aw0.b_2 {
        return localCartRepository.setDispatchType(dispatchType)
    }

    override fun observeTotalQuantity(): aw0.h_2<Int> {
        return localCartRepository.observeTotalQuantity()
    }

    override fun getCartItems(): aw0.x_2<List<FullCartEntry>> {
        return localCartRepository.cartItems
    }

    override fun addProduct(entry: CartProductData?): aw0.x_2<Int> {
        return localCartRepository.addProduct(entry)
    }

    override fun restoreCart(
        customerId: String,
        oldCartId: String,
        newCartId: String?
    ): aw0.x_2<String> {
        // A non-empty oldCartId restores that cart, and newCartId may be null. An empty oldCartId
        // creates a new cart for the customer and ignores newCartId.
        return if (oldCartId.length > 0) {
            remoteCartRepository.restoreCart(customerId, oldCartId, newCartId)
        } else {
            remoteCartRepository.createCart(customerId)
        }
    }

    override fun applyCoupon(id: String): aw0.b_2 {
        return localCartRepository.applyCoupon(id)
    }

    override fun saveNutriScoreBanner(
        productCode: String?,
        banner: NutriScoreBannerResponse
    ): aw0.b_2 {
        return localCartRepository.saveNutriScoreBanner(
            productCode,
            banner
        )
    }

    override fun getProductQuantities(): aw0.h_2<Map<String, Int?>> {
        return localCartRepository.productQuantities
    }

    override fun observeProductPackageSizes(): aw0.h_2<Map<String, ProductPackageSize>> {
        return localCartRepository.observeProductPackageSizes()
    }

    override fun getQuantityInfo(): aw0.x_2<CartProductsQuantityInfo> {
        return localCartRepository.quantityInfo
    }

    override fun observeCartSummary(): aw0.l_2<CartDetails> {
        return localCartRepository.observeCartSummary()
    }

    override fun removeCoupon(id: String): aw0.b_2 {
        return localCartRepository.removeCoupon(id)
    }

    override fun resetCart(): aw0.b_2 {
        return localCartRepository.resetCart()
    }

    override fun clearCart(): aw0.b_2 {
        return localCartRepository.clearCart()
    }

    override fun resolveCartId(cart: Cart): aw0.x_2<String> {
        return localCartRepository.resolveCartId(cart)
    }

    override fun isCartEmpty(): aw0.x_2<Boolean> {
        return localCartRepository.isCartEmpty
    }

    override fun getOffers(): aw0.x_2<List<DraneLio>> {
        return localCartRepository.offers
    }

    override fun clearCartCache(): aw0.b_2 {
        return localCartRepository.clearCartCache()
    }

    override fun observeSummaryDetails(): aw0.h_2<CartDetails> {
        return localCartRepository.observeSummaryDetails()
    }

    override fun getAddressUid(): aw0.x_2<String> {
        return localCartRepository.addressUid
    }

    override fun getCouponCodes(): aw0.h_2<List<String?>> {
        return localCartRepository.couponCodes
    }

    override fun submitCart(): aw0.b_2 {
        return localCartRepository.submitCart()
    }

    override fun observeCartItems(): aw0.h_2<List<FullCartEntry>> {
        return localCartRepository.observeCartItems()
    }

    override fun observeCartSummaryState(): aw0.h_2<CartDetails> {
        return localCartRepository.observeCartSummaryState()
    }

    override fun reloadCart(
        cart: UserCart,
        internal: Boolean,
        screen: String,
        acmModels: Boolean?
    ): kw0.q_2 {
        // The pending request is read from the local source first, and only then is it sent with
        // syncCart. The request's diffPosition is captured before the network call.
        val response = pw0.j_2(localCartRepository.cartSingle) { requestData: EntryRequestData ->
            val syncSingle = remoteCartRepository.syncCart(
                cart.customerId,
                cart.cartId,
                requestData.request,
                internal,
                acmModels
            )
            // Keeps requestData.diffPosition next to the response so it is still available after
            // the network call.
            pw0.s_2(syncSingle) { cartResponse: CartResponse ->
                Pair(requestData.diffPosition, cartResponse)
            }
        }
        // Saves the response together with the diffPosition of the request it answers. Unlike
        // loadCart, the amended flag is not passed.
        val saved = pw0.k_2(response) { (diffPosition, value): Pair<Long, CartResponse> ->
            localCartRepository.saveCart(value, diffPosition, screen = screen)
        }
        // Only this class's simple name is logged as the tag. The throwable itself is not given to
        // the logger and passes on unchanged.
        val logged = kw0.p_2(
            saved,
            hw0.a_2.d,
            { _: Throwable ->
                val tag = CommonUtils.getSimpleClassName(this)
                logger.error(tag)
            },
            hw0.a_2.c,
            hw0.a_2.c
        )
        // On failure the local cart is reset first, and the errorHandler-mapped throwable is
        // chained after that reset.
        return kw0.q_2(logged) { throwable: Throwable ->
            localCartRepository.resetCartCompletable()
                .b(
                    aw0.b_2.i(
                        errorHandler.mapThrowable(
                            throwable,
                            GetIsTransitionFlowFinishedUseCase(this)
                        )
                    )
                )
        }
    }

    override fun refreshCart(): aw0.b_2 {
        return localCartRepository.refreshCart()
    }

    override fun removeVoucher(code: String): aw0.b_2 {
        return localCartRepository.removeVoucher(code)
    }

    override fun observeCartId(): aw0.h_2<String> {
        return localCartRepository.observeCartId()
    }

    override fun hasAmendedItems(): aw0.x_2<Boolean> {
        return localCartRepository.hasAmendedItems()
    }

    override fun saveDeliveryAddress(
        formattedAddress: String,
        collectionPointId: String?
    ): aw0.b_2 {
        return localCartRepository.saveDeliveryAddress(formattedAddress, collectionPointId)
    }

    override fun observeCart(): aw0.h_2<Cart> {
        return localCartRepository.observeCart()
    }

    override fun setCartParams(params: List<SnackBarActionData>): aw0.b_2 {
        return localCartRepository.setCartParams(params)
    }

    override fun removeProducts(codes: List<String>): aw0.b_2 {
        return localCartRepository.removeProducts(codes)
    }

    override fun updateQuantity(
        quantity: Int,
        diffPosition: Int,
        productId: String
    ): aw0.x_2<*> {
        return localCartRepository.updateQuantity(quantity, diffPosition, productId)
    }

    override fun getCartPromotions(): aw0.x_2<List<GiftEntity>> {
        return localCartRepository.getCartPromotions()
    }

    override fun getProductQuantities(data: List<CartProductData>): aw0.x_2<Map<String, Int?>> {
        return localCartRepository.getProductQuantities(data)
    }

    override fun removeEntry(entryId: String?): aw0.b_2 {
        return localCartRepository.removeEntry(entryId)
    }

    override fun replaceProducts(
        idToReplace: String,
        replacements: List<FullCartEntry>
    ): aw0.b_2 {
        return localCartRepository.replaceProducts(idToReplace, replacements)
    }

    override fun syncCart(): aw0.b_2 {
        return localCartRepository.syncCart()
    }

    override fun observeUpdating(): aw0.l_2<Boolean> {
        return localCartRepository.observeUpdating()
    }

    /**
     * internal is passed as isCartAmended. No screen is given, unlike loadCart and reloadCart.
     */
    override fun saveCart(
        cart: CartResponse,
        internal: Boolean
    ): aw0.b_2 {
        return localCartRepository.saveCart(cart, isCartAmended = internal)
    }

    override fun observeCartItem(productId: String): aw0.l_2<FullCartEntry> {
        return localCartRepository.observeCartItem(productId)
    }

    override fun saveCartDetails(data: ProductItem): aw0.b_2 {
        return localCartRepository.saveCartDetails(data)
    }
}
