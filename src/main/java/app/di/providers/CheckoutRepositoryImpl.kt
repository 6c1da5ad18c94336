package app.di.providers

import app.address.error.AppException
import app.binding.combine.OptionalValue
import app.checkout.CheckoutDefaultsInfo
import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import cart.TimeSlotEntry
import cart.TimeSlotState
import checkout3.CheckoutService
import company.data.CompanyData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Forwards network calls to remoteCheckoutRepository and slot or entry state calls to
 * localRepository. The company data of the additional-details step is kept in companyData.
 */
class CheckoutRepositoryImpl @Inject constructor(
    private val remoteCheckoutRepository: CheckoutService.CheckoutQueries,
    internal val localRepository: CheckoutService.CheckoutActions,
    private val errorHandler: ErrorMapper
) : CheckoutService {

    /**
     * Set by convertCart and cleared by observeCartUpdates. While it is null, getLatestCart fails.
     */
    internal var companyData: CompanyData? = null

    override fun validatePostcode(request: PropagatePostCodeRequest): Single<MiveTroResponse> =
        remoteCheckoutRepository.validatePostcode(request)

    override fun setPickupStore(
        userCart: UserCart,
        storeId: String
    ): Completable =
        remoteCheckoutRepository.setStore(
            userCart,
            storeId
        ).onErrorResumeNext { error: Throwable ->
            Completable.error(mapError(error))
        }

    override fun assignStore(userCart: UserCart, storeId: String): Completable =
        remoteCheckoutRepository.assignStoreToCart(
            userCart,
            storeId
        ).onErrorResumeNext { error: Throwable ->
            Completable.error(mapError(error))
        }

    override fun observeCartUpdates(): Completable {
        // The reset is inside a lambda, so it happens only when that lambda is invoked, not when
        // this method is called.
        return Completable.fromAction { companyData = null }
    }

    // Loads the cart's time slots; the flag is sent as onlyAvailable.
    override fun setLoyaltyUsage(
        userCart: UserCart,
        useLoyalty: Boolean
    ): Single<TimeSlotResponse> = remoteCheckoutRepository.getTimeSlots(userCart, useLoyalty).onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }

    internal fun mapError(throwable: Throwable): Throwable {
        var error = throwable
        // 303 (See Other) responses are passed on as they are
        if (error !is HttpException || error.code() != 303) {
            // When the server reports the cart as not found, CartNotFoundHandler resets the local
            // checkout state. 303 errors skip this, so they never reset it.
            error = errorHandler.mapThrowable(error, CartNotFoundHandler(this))
        }
        return error
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateEntries(idToReplace: String, selectedDeliveryEntries: List<*>): Completable {
        val list = selectedDeliveryEntries as List<TimeSlotEntry>
        // Only the first entry's slotId is committed. An empty list commits an empty slot id.
        val slotId = list.firstOrNull()?.slotId
        return commitSelection(slotId ?: "")
            .andThen(localRepository.saveEntries(idToReplace, list))
    }

    override fun reserveAddress(
        productId: String,
        slotId: String,
        entryState: String
    ): Completable {
        // The selection is committed for the same slotId that the entry state is written to.
        return commitSelection(slotId)
            .andThen(localRepository.fetchDeliveryOptions(productId, slotId, entryState))
    }

    // True when the slot holds stored entries.
    override fun isPostcodeValid(slotId: String): Single<Boolean> {
        return localRepository.getSlots(slotId)
    }

    override fun convertCart(companyData: CompanyData): Completable {
        return Completable.fromAction { this.companyData = companyData }
    }

    override fun selectTimeSlot(
        userCart: UserCart,
        slotDay: SlotDay,
        isPostcodeValid: Boolean?
    ): Single<Int> {
        // Only the first time slot of the day is used. A day with no slots sends an empty slot
        // code.
        val slotCode = slotDay.timeSlots.firstOrNull()?.slotCode ?: ""
        val availability = remoteCheckoutRepository.getStockAvailability(userCart, slotCode, isPostcodeValid)
        return availability.flatMap { stock: StockAvailability ->
            val options = localRepository.saveSlot(slotDay, stock.unavailableEntries)
            val entries = stock.unavailableEntries
            // Passes on the number of unavailable entries, or 0 when that list is null. For
            // example, 2 unavailable entries give 2. Errors here are not passed through mapError.
            options.toSingleDefault(entries?.size ?: 0)
        }
    }

    override fun setDeliveryDetails(
        userCart: UserCart,
        slotId: String,
        isPostcodeValid: Boolean?
    ): Single<Int> {
        val availability = remoteCheckoutRepository.getStockAvailability(userCart, slotId, isPostcodeValid)
        val replaced = availability.flatMap { stock: StockAvailability ->
            val entriesReplaced = localRepository.replaceEntries(slotId, stock.unavailableEntries)
            val entries = stock.unavailableEntries
            entriesReplaced.toSingleDefault(entries?.size ?: 0)
        }
        // Unlike selectTimeSlot, failures here go through mapError, so they may clear companyData.
        return replaced.onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }
    }

    override fun getLatestCart(): Maybe<CompanyData> {
        val singleSource = companyData
        // Never fetches. It fails with CheckoutException when no company data has been stored yet.
        return if (singleSource != null) Maybe.just(singleSource) else
            Maybe.error(AppException.CheckoutException("Company data not initialized"))
    }

    override fun refreshCart(
        userCart: UserCart
    ): Single<CheckoutDefaultsInfo> {
        @Suppress("UNCHECKED_CAST")
        val cartSummary = remoteCheckoutRepository.getCartSummary(userCart) as Single<CheckoutDefaultsInfo>
        // Stores the fetched defaults locally so that observeCheckoutState can return them without
        // a request.
        val stored = cartSummary.doOnSuccess(CheckoutDefaultsCallback(this))
        return stored.onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }
    }

    override fun getCheckoutDefaultsInfo(cart: UserCart): Single<CheckoutDefaultsInfo> = refreshCart(cart)

    override fun validateFdAddress(
        userCart: UserCart,
        addressUid: String
    ): Single<FDAddressValidationResponse> = remoteCheckoutRepository.validateFdAddress(userCart, addressUid).onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }

    override fun removeVoucher(userCart: UserCart, code: String): Completable {
        return remoteCheckoutRepository.removeVoucher(userCart, code).onErrorResumeNext { error: Throwable -> Completable.error(mapError(error)) }
    }

    override fun setQuantity(userCart: UserCart, orderEntryNumber: Int): Completable {
        return remoteCheckoutRepository.setItemQuantity(userCart, orderEntryNumber).onErrorResumeNext { error: Throwable -> Completable.error(mapError(error)) }
    }

    override fun observeCheckoutState(): Maybe<CheckoutDefaultsInfo> {
        return localRepository
            .observeEntries()
    }

    override fun getEntries(slotId: String): Flowable<List<TimeSlotState>> {
        return localRepository
            .observeSlotStates(slotId)
    }

    override fun observeCartCount(): Flowable<OptionalValue<Int>> {
        return localRepository
            .getCartSession()
    }

    // Puts the slot's kept and removed entries back to their default state.
    override fun commitSelection(slotId: String): Completable {
        return localRepository
            .deleteAll(slotId)
    }

    // Applies the slot's kept and removed entries to the cart.
    override fun reserveSlot(slotId: String): Completable {
        return localRepository
            .deleteEntry(slotId)
    }

    override fun releaseSlot(slotId: String): Completable {
        return localRepository
            .deleteAll(slotId)
    }

    // Clears the local checkout state.
    override fun clearSelection(): Completable {
        return localRepository
            .observeState()
    }

    override fun fetchAvailability(checkoutDefaultsInfo: CheckoutDefaultsInfo): Completable {
        // The save is inside a lambda, so it runs only when that lambda is invoked, not when this
        // method is called.
        return Completable.fromAction { localRepository.applyStock(checkoutDefaultsInfo) }
    }
}
