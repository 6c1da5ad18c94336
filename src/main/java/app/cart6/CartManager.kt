package app.cart6

import cart.Cart
import cart.CartDetails
import cart.CartPrice
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface CartManager {
    fun setItemFlag(productId: String, flag: Boolean)

    fun updatePrice(productId: String, price: Double)

    fun clearCart()

    /**
     * Sets both the current and the previous price, unlike updatePrice, which sets one.
     */
    fun updatePrices(productId: String, price: Double, oldPrice: Double)

    /**
     * The list is untyped, so the compiler does not check its element type.
     */
    fun saveAll(entries: ArrayList<*>)

    fun saveCartDetails(cartDetails: CartDetails)

    fun getOrderSingle(orderId: String): Flowable<*>

    fun loadProductSingle(productId: String): Flowable<*>

    fun saveOfferList(offers: ArrayList<*>)

    fun observeCart(): Maybe<*>

    fun getCartById(cartId: String): Cart?

    fun deleteCartData()

    fun saveProductDetails(productId: String, value: String)

    fun getCartObservable(): Maybe<*>

    fun refreshCart()

    fun getCartStatusSubject(): Single<*>

    fun setAddressUid(addressUid: String?)

    fun loadCart(): Flowable<*>

    fun getAddressUid(): Single<*>

    fun getPreviousOrderCode(): Single<*>

    fun loadCartAsync(): Flowable<*>

    fun clearAll()

    fun getCartItemSingle(entryNumber: String): Flowable<*>

    fun setPreviousOrderCode(orderCode: String)

    fun removeProduct(itemId: String)

    fun observeOffers(): Maybe<*>

    fun fetchCartSingle(): Flowable<*>

    fun setOfferFlag(offerId: String, isNewOffer: Boolean)

    fun saveCartPrice(cartPrice: CartPrice)

    /**
     * Looks up by position rather than by id, and the result may be null.
     */
    fun getCartPrice(position: Int): CartPrice?

    fun observeItems(): Maybe<*>

    fun saveCart(cart: Cart)

    /**
     * The result may be null, so callers must handle a product with no stored details.
     */
    fun getCartDetails(productId: String): CartDetails?

    fun getCart(): Cart?

    fun saveProductEntry(productId: String, price: Double, name: String, quantity: Int, unit: String)

    fun saveOfferDetails(quantity: Int, price: Double, offerId: String, title: String, imageUrl: String, status: String)

    fun removeItem(entryNumber: String)

    fun saveSummary(orderTotal: Double, orderId: String, paymentOption: String, groceryFinder: Boolean)

    fun updateCart(cart: Cart)
}
