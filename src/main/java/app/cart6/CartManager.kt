package app.cart6

import cart.AmendedAnonymousCartState
import cart.AmendedCartState
import cart.AppliedPromoCode
import cart.Cart
import cart.CartDetails
import cart.CartPrice
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface CartManager {
    fun setItemFlag(cartId: String?, isSelected: Boolean)

    fun updateProductQuantity(cartId: String?, totalPrice: Double)

    fun clearCart()

    /**
     * Sets the total points and the sub total, unlike updateProductQuantity, which sets the total price.
     */
    fun updateProductPrice(cartId: String?, totalPoints: Double, subTotal: Double)

    /**
     * Replaces the applied promo codes.
     */
    fun saveProducts(list: ArrayList<AppliedPromoCode>)

    fun saveOrder(cartDetails: CartDetails)

    fun getOrderSingle(cartId: String?): Flowable<*>

    fun loadProductSingle(cartId: String?): Flowable<*>

    fun saveOfferList(list: ArrayList<CartPrice>)

    fun observeCart(): Maybe<Boolean?>

    fun getProductById(cartId: String?): Cart?

    fun deleteCartData()

    fun saveProductDetails(code: String?, nutriPlusBalance: Double, nutriType: String?, nutriplusTierPercent: Int, currentMonth: String?)

    fun getCartObservable(): Maybe<AmendedCartState>

    fun refreshCart()

    fun getCartStatusSubject(): Single<*>

    fun setAddressUid(dispatchType: String)

    fun loadCart(): Flowable<*>

    fun getAddressUid(): Single<*>

    fun getPreviousOrderCode(): Single<*>

    fun observeCartTotal(): Flowable<*>

    fun clearAll()

    fun getDeliveryDateSingle(cartId: String?): Flowable<*>

    fun setPreviousOrderCode(cartId: String?)

    fun removeProduct(collectionPoint: String)

    fun observeOffers(): Maybe<AmendedAnonymousCartState>

    fun fetchCartSingle(): Flowable<*>

    fun setOfferFlag(cartId: String?, isFreeGiftLost: Boolean)

    fun saveOffer(cartPrice: CartPrice)

    /**
     * Looks up by price type rather than by id, and the result may be null.
     */
    fun getOfferByIndex(cartPriceType: Int): CartPrice?

    fun observeItems(): Maybe<ArrayList<String?>>

    fun saveDeliveryInfo(cartDetails: Cart)

    /**
     * The result may be null, so callers must handle a cart with no stored details.
     */
    fun getCartItem(cartId: String?): CartDetails?

    fun getDeliveryInfo(): Cart

    fun saveOrderDetails(cartPriceType: Int, value: Double, priceType: String?, formattedValue: String?, intValue: String?, fractionValue: String?)

    fun setAddress(formattedAddress: String, dispatchType: String)

    fun removeItem(code: String?)

    fun saveTimeSlot(movTimeSlotValue: Double, timeSlotCode: String, cartId: String?, isMovTimeSlotSelected: Boolean)

    fun updateDeliveryInfo(cartDetails: Cart)
}
