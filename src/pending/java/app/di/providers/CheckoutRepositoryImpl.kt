package app.di.providers

import app.address.error.AppException
import app.binding.combine.OptionalValue
import app.checkout.CheckoutDefaultsInfo
import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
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
 * localCheckoutRepository. The last cart summary is kept in companyData.
 */
class CheckoutRepositoryImpl @Inject constructor(
    private val remoteCheckoutRepository: CheckoutService.CheckoutQueries,
    private val localCheckoutRepository: CheckoutService.CheckoutActions,
    private val errorHandler: ErrorMapper
) : CheckoutService {

    /**
     * Set by convertCart and refreshCart. Cleared by clearSelection and by the errorHandler
     * callback in mapError. While it is null, getLatestCart fails.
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
        ).onErrorResumeNext {
            Completable.error(mapError(it))
        }

    override fun setDeliveryAddress(userCart: UserCart, addressUid: String): Completable =
        remoteCheckoutRepository.setDeliveryAddress(
            userCart,
            addressUid
        ).onErrorResumeNext {
            Completable.error(mapError(it))
        }

    override fun clearSelection(): Completable {
        // The reset is inside a lambda, so it happens only when that lambda is invoked, not when
        // this method is called.
        return Completable.fromAction { companyData = null }
    }

    override fun setLoyaltyUsage(
        userCart: UserCart,
        useLoyalty: Boolean
    ) = remoteCheckoutRepository.setUsePoints(userCart, useLoyalty).onErrorResumeNext { Single.error(mapError(it)) }

    internal fun mapError(throwable: Throwable): Throwable {
        var error = throwable
        // 303 (See Other) responses are passed on as they are
        if (error !is HttpException || error.code() != 303) {
            // If errorHandler invokes this callback, the stored companyData is dropped and
            // getLatestCart fails until refreshCart succeeds again. 303 errors skip this, so they
            // never clear it.
            error = errorHandler.map(error) { companyData = null }
        }
        return error
    }

    override fun updateEntries(idToReplace: String, list: List<TimeSlotEntry>?): Completable {
        // Only the first entry's slotId is committed. A null or empty list commits an empty slot
        // id.
        val slotId = list?.firstOrNull()?.slotId
        return commitSelection(slotId ?: "")
            .andThen(localCheckoutRepository.commitTimeSlots(idToReplace, list))
    }

    override fun updateEntryState(
        productId: String,
        slotId: String,
        entryState: String
    ): Completable {
        // The selection is committed for the same slotId that the entry state is written to.
        return commitSelection(slotId)
            .andThen(localCheckoutRepository.setEntryState(productId, slotId, entryState))
    }

    override fun isSlotSelected(slotId: String): Single<Boolean> {
        return localCheckoutRepository.isSlotSelected(slotId)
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
        val availability = remoteCheckoutRepository.createOption(userCart, slotCode, isPostcodeValid)
        return availability.flatMap { stock: StockAvailability ->
            val options = localCheckoutRepository.getOptions(slotDay, stock.unavailableEntries)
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
        val availability = remoteCheckoutRepository.createOption(userCart, slotId, isPostcodeValid)
        val replaced = availability.flatMap { stock: StockAvailability ->
            val entriesReplaced = localCheckoutRepository.replaceEntries(slotId, stock.unavailableEntries)
            val entries = stock.unavailableEntries
            entriesReplaced.toSingleDefault(entries?.size ?: 0)
        }
        // Unlike selectTimeSlot, failures here go through mapError, so they may clear companyData.
        return replaced.onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }
    }

    override fun getLatestCart(): Single<CompanyData> {
        val singleSource = companyData
        // Never fetches. It fails with CheckoutException when no summary has been stored yet.
        return if (singleSource != null) Single.just(singleSource) else
            Single.error(AppException.CheckoutException("Company data not initialized"))
    }

    override fun refreshCart(
        userCart: UserCart
    ): Single<CompanyData> {
        val cartSummary = remoteCheckoutRepository.getCartSummary(userCart)
        // Stores the fetched summary so that later getLatestCart calls can return it without a
        // request.
        val stored = cartSummary.doOnSuccess { data: CompanyData -> companyData = data }
        return stored.onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }
    }

    override fun validateFdAddress(
        userCart: UserCart,
        addressUid: String
    ) = remoteCheckoutRepository.validateFdAddress(userCart, addressUid).onErrorResumeNext { Single.error(mapError(it)) }

    override fun removeVoucher(userCart: UserCart, code: String?): Completable {
        return remoteCheckoutRepository.removeVoucher(userCart, code).onErrorResumeNext { Completable.error(mapError(it)) }
    }

    override fun setQuantity(userCart: UserCart, orderEntryNumber: Int): Completable {
        return remoteCheckoutRepository.setItemQuantity(userCart, orderEntryNumber).onErrorResumeNext { Completable.error(mapError(it)) }
    }

    override fun observeCheckoutState(): Maybe<CheckoutDefaultsInfo> {
        return localCheckoutRepository
            .getQuantifications()
    }

    override fun getEntries(slotId: String): Flowable<List<TimeSlotState>> {
        return localCheckoutRepository
            .fetchPeriodsByDay(slotId)
    }

    override fun observeCartCount(): Flowable<OptionalValue<Int>> {
        return localCheckoutRepository
            .fetchServiceOptions()
    }

    override fun commitSelection(slotId: String): Completable {
        return localCheckoutRepository
            .commitSelection(slotId)
    }

    override fun releaseSlot(slotId: String): Completable {
        return localCheckoutRepository
            .deleteTimeSlot(slotId)
    }

    override fun clearTimeSlots(): Completable {
        return localCheckoutRepository
            .clearTimeSlots()
    }

    override fun saveCheckoutDefaults(checkoutDefaultsInfo: CheckoutDefaultsInfo): Completable {
        // The save is inside a lambda, so it runs only when that lambda is invoked, not when this
        // method is called.
        return Completable.fromAction { localCheckoutRepository.saveCheckoutDefaults(checkoutDefaultsInfo) }
    }
}
