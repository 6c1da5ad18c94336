package app.cart6

import cart.Cart
import cart.CartDetails
import cart.CartPrice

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

    fun getOrderSingle(orderId: String): lw0.s_2

    fun loadProductSingle(productId: String): lw0.s_2

    fun saveOfferList(offers: ArrayList<*>)

    fun observeCart(): mw0.o_2

    fun getCartById(cartId: String): Cart?

    fun deleteCartData()

    fun saveProductDetails(productId: String, value: String)

    fun getCartObservable(): mw0.o_2

    fun refreshCart()

    fun getCartStatusSubject(): pw0.a_2

    fun setAddressUid(addressUid: String?)

    fun loadCart(): lw0.s_2

    fun getAddressUid(): pw0.a_2

    fun getPreviousOrderCode(): pw0.a_2

    fun loadCartAsync(): lw0.s_2

    fun clearAll()

    fun getCartItemSingle(entryNumber: String): lw0.s_2

    fun setPreviousOrderCode(orderCode: String)

    fun removeProduct(itemId: String)

    fun observeOffers(): mw0.o_2

    fun fetchCartSingle(): lw0.s_2

    fun setOfferFlag(offerId: String, isNewOffer: Boolean)

    fun saveCartPrice(cartPrice: CartPrice)

    /**
     * Looks up by position rather than by id, and the result may be null.
     */
    fun getCartPrice(position: Int): CartPrice?

    fun observeItems(): mw0.o_2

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
