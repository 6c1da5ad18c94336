package checkout3

import aw0.h_2
import aw0.l_2
import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.cart.entity.entry.Entry
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import cart.TimeSlotState
import app.checkout.CheckoutDefaultsInfo
import app.binding.combine.OptionalValue
import company.CompanyData
import kw0.q_2
import lw0.g_2
import pw0.j_2
import pw0.v_2

/**
 * Cart, store, slot and voucher operations. Reading queries and id-based actions are grouped in
 * the nested interfaces.
 */
interface CheckoutService {
    fun observeCartUpdates(): kw0.d_2
    fun refreshCart(cart: be.dralera.core.model.dto.cart.UserCart): v_2
    fun reserveAddress(idDeliveryMode: String, postcode: String, city: String): kw0.a_2

    /**
     * Every query works on a UserCart passed in by the caller.
     */
    interface CheckoutQueries {
        fun getCartSummary(cart: UserCart): pw0.s_2<*, *>

        /**
         * fetch is nullable here but a plain Boolean in getTimeSlots.
         */
        fun getStockAvailability(
            cart: UserCart,
            desiredDispatch: String,
            fetch: Boolean?
        ): x_2<be.dralera.data.checkout.model.retrofit.StockAvailability>

        fun setItemQuantity(
            cart: UserCart,
            quantity: Int
        ): aw0.b_2

        fun setStore(
            cart: UserCart,
            storeId: String
        ): aw0.b_2

        fun assignStoreToCart(cart: UserCart, storeId: String): aw0.b_2

        fun getTimeSlots(cart: UserCart, fetch: Boolean): x_2<be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse>

        fun validateFdAddress(
            cart: UserCart,
            cartRestoreNeeded: String
        ): x_2<FDAddressValidationResponse>

        fun validatePostcode(request: PropagatePostCodeRequest): x_2<MiveTroResponse>

        fun removeVoucher(cart: UserCart, voucherCode: String): aw0.b_2
    }

    /**
     * Actions mostly address carts and entries by string id rather than by UserCart.
     */
    interface CheckoutActions {
        fun reset()
        fun observeState(): kw0.d_2

        fun fetchDeliveryOptions(
            desiredDispatch: String,
            checkoutDefaults: String,
            zipcode: String
        ): kw0.d_2

        fun saveEntries(id: String, entries: List<*>): aw0.b_2
        fun saveSlot(slot: SlotDay, entries: List<Entry>): aw0.b_2
        fun replaceEntries(id: String, entries: List<Entry>): aw0.b_2

        fun getCartSession(): xw0.a_2

        fun loadCart(cartId: String): pw0.s_2<*, *>

        fun getLatestCart(): l_2<CompanyData>

        fun getEntries(id: String): g_2

        fun reserveSlot(id: String): aw0.b_2
        fun releaseSlot(id: String): aw0.b_2

        fun updateCart(cart: CompanyData)
    }

    fun convertCart(cart: CompanyData): kw0.d_2

    fun clearSelection(): aw0.b_2

    /**
     * Same signatures as reserveSlot and releaseSlot in CheckoutActions.
     */
    fun reserveSlot(id: String): aw0.b_2
    fun releaseSlot(id: String): aw0.b_2

    fun getEntries(id: String): h_2<List<TimeSlotState>>

    fun observeCheckoutState(): x_2<CheckoutDefaultsInfo>
    fun observeCartCount(): h_2<OptionalValue<Int>>
    fun fetchAvailability(defaults: CheckoutDefaultsInfo): kw0.d_2

    /**
     * validateCart is nullable, so callers can pass no value at all.
     */
    fun selectTimeSlot(
        cart: UserCart,
        slot: SlotDay,
        validateCart: Boolean?
    ): j_2<*, *>

    fun updateEntries(
        id: String,
        selectedDeliveryEntries: List<*>
    ): kw0.a_2

    fun setQuantity(cart: UserCart, quantity: Int): q_2
    fun assignStore(
        cart: be.dralera.core.model.dto.cart.UserCart,
        id: String
    ): kw0.q_2
    fun setPickupStore(cart: UserCart, storeId: String): q_2
    fun getLatestCart(): l_2<CompanyData>
    fun addVoucher(cart: UserCart, code: String): v_2
    fun removeVoucher(cart: UserCart, code: String): q_2

    fun validatePostcode(request: PropagatePostCodeRequest): x_2<MiveTroResponse>
    fun setLoyaltyUsage(cart: UserCart, useLoyalty: Boolean): v_2

    /**
     * isOnlyStore is nullable, like the other optional flags in this interface.
     */
    fun setDeliveryDetails(
        cart: UserCart,
        addressId: String,
        isOnlyStore: Boolean?
    ): v_2

    /**
     * Returns the result as a single Boolean instead of a MiveTroResponse.
     */
    fun isPostcodeValid(postcode: String): x_2<Boolean>
}
