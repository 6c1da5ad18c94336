/*
 * Declares checkout operations as RxJava streams. They cover cart refresh and defaults, store and
 * delivery choices, vouchers, postcode and address checks, and time-slot reservation and entries.
 * CheckoutQueries groups per-cart lookups and updates, and CheckoutActions groups work on
 * time-slot entries keyed by slot id. Some operations, such as removeVoucher, validatePostcode and
 * validateFdAddress, appear both in CheckoutQueries and on the service itself with the same
 * parameter types. A Completable reports only success or failure, a Single gives one value, a
 * Maybe gives a value or nothing, and a Flowable gives a stream of updates.
 */
package checkout3

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.cart.entity.entry.Entry
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import cart.TimeSlotEntry
import cart.TimeSlotState
import app.checkout.CheckoutDefaultsInfo
import app.binding.combine.OptionalValue
import company.data.CompanyData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

interface CheckoutService {
    fun observeCartUpdates(): Completable
    /**
     * Emits one CheckoutDefaultsInfo or an error, the same type that observeCheckoutState and
     * getCheckoutDefaultsInfo return.
     */
    fun refreshCart(cart: be.dralera.core.model.dto.cart.UserCart): Single<CheckoutDefaultsInfo>
    /**
     * As a Completable it returns no reservation data, only completion or failure.
     */
    fun reserveAddress(idDeliveryMode: String, postcode: String, city: String): Completable

    interface CheckoutQueries {
        /**
         * The star projection gives callers a value of unknown type, which they must cast to use.
         */
        fun getCartSummary(cart: UserCart): Single<*>

        /**
         * fetch is nullable, so null is a third choice besides true and false, and desiredDispatch
         * is a plain string.
         */
        fun getStockAvailability(
            cart: UserCart,
            desiredDispatch: String,
            fetch: Boolean?
        ): Single<be.dralera.data.checkout.model.retrofit.StockAvailability>

        fun setItemQuantity(
            cart: UserCart,
            quantity: Int
        ): Completable

        fun setStore(
            cart: UserCart,
            storeId: String
        ): Completable

        fun assignStoreToCart(cart: UserCart, storeId: String): Completable

        /**
         * Unlike getStockAvailability, fetch here is a non-null Boolean.
         */
        fun getTimeSlots(cart: UserCart, fetch: Boolean): Single<be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse>

        fun validateFdAddress(
            cart: UserCart,
            cartRestoreNeeded: String
        ): Single<FDAddressValidationResponse>

        fun validatePostcode(request: PropagatePostCodeRequest): Single<MiveTroResponse>

        fun removeVoucher(cart: UserCart, voucherCode: String): Completable
    }

    /**
     * Local checkout state: the last checkout defaults, the cart session's service, and the
     * time-slot entries stored per slot id.
     */
    interface CheckoutActions {
        /** Keeps the defaults for observeEntries and passes their service to getCartSession. */
        fun applyStock(data: CheckoutDefaultsInfo)
        fun observeState(): Completable

        /**
         * Both take the same slot id string, but getSlotsFor streams Int values over time while
         * getSlots yields one Boolean.
         */
        fun getSlotsFor(slotId: String): Flowable<Int>
        fun getSlots(slotId: String): Single<Boolean>

        /**
         * A BehaviorProcessor hands each new subscriber its latest value and accepts new ones
         * through onNext, so any holder can both read and change the session value.
         */
        fun getCartSession(): BehaviorProcessor<OptionalValue<Int>>

        /**
         * As a Maybe it can complete without a value, so callers must handle the empty case.
         */
        fun observeEntries(): Maybe<CheckoutDefaultsInfo>

        /** Puts the slot's kept and removed entries back to "default". */
        fun deleteAll(slotId: String): Completable

        /** Applies the slot's kept and removed entries to the cart. */
        fun deleteEntry(slotId: String): Completable

        /** Writes entryState for one product of the slot. */
        fun fetchDeliveryOptions(productId: String, slotId: String, entryState: String): Completable

        fun reset()

        /**
         * saveSlot and replaceEntries accept a null Entry list, while saveEntries needs a non-null
         * list of TimeSlotEntry values keyed by idToReplace.
         */
        fun saveSlot(slotDay: SlotDay, entries: List<Entry>?): Completable
        fun saveEntries(idToReplace: String, entries: List<TimeSlotEntry>): Completable
        fun replaceEntries(slotId: String, entries: List<Entry>?): Completable

        /** The slot's stored entries, each with its product and promotion, re-emitted on change. */
        fun observeSlotStates(slotId: String): Flowable<List<TimeSlotState>>
    }

    /**
     * Takes a CompanyData rather than a UserCart, the same type that getLatestCart returns.
     */
    fun convertCart(cart: CompanyData): Completable

    /**
     * clearSelection takes no id, while commitSelection targets one slot.
     */
    fun clearSelection(): Completable
    fun commitSelection(slotId: String): Completable

    /**
     * Reserve and release the time slot with this id.
     */
    fun reserveSlot(id: String): Completable
    fun releaseSlot(id: String): Completable

    /**
     * Returns the same type as CheckoutActions.observeSlotStates, keyed by a string id.
     */
    fun getEntries(id: String): Flowable<List<TimeSlotState>>

    fun observeCheckoutState(): Maybe<CheckoutDefaultsInfo>
    fun getCheckoutDefaultsInfo(cart: UserCart): Single<CheckoutDefaultsInfo>
    /**
     * Its element type matches the value held by the getCartSession processor.
     */
    fun observeCartCount(): Flowable<OptionalValue<Int>>
    fun fetchAvailability(defaults: CheckoutDefaultsInfo): Completable

    /**
     * validateCart is nullable, and the result is a single Int.
     */
    fun selectTimeSlot(
        cart: UserCart,
        slot: SlotDay,
        validateCart: Boolean?
    ): Single<Int>

    /**
     * The star-projected list accepts entries of any element type.
     */
    fun updateEntries(
        id: String,
        selectedDeliveryEntries: List<*>
    ): Completable

    fun setQuantity(cart: UserCart, quantity: Int): Completable
    fun assignStore(
        cart: be.dralera.core.model.dto.cart.UserCart,
        id: String
    ): Completable
    fun setPickupStore(cart: UserCart, storeId: String): Completable
    fun getLatestCart(): Maybe<CompanyData>
    fun validateFdAddress(cart: UserCart, addressUid: String): Single<FDAddressValidationResponse>
    fun removeVoucher(cart: UserCart, code: String): Completable

    fun validatePostcode(request: PropagatePostCodeRequest): Single<MiveTroResponse>
    /**
     * The result type is TimeSlotResponse, the same as CheckoutQueries.getTimeSlots.
     */
    fun setLoyaltyUsage(cart: UserCart, useLoyalty: Boolean): Single<TimeSlotResponse>

    /**
     * isOnlyStore is nullable, and, like selectTimeSlot, the call yields one Int.
     */
    fun setDeliveryDetails(
        cart: UserCart,
        addressId: String,
        isOnlyStore: Boolean?
    ): Single<Int>

    /**
     * Returns the result as a single Boolean instead of a MiveTroResponse.
     */
    fun isPostcodeValid(postcode: String): Single<Boolean>
}
