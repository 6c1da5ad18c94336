/*
 * Serves the remote query side of checkout over the checkout and time-slot Retrofit APIs. Most
 * methods take the customer and cart ids from a UserCart and forward them, with one more argument,
 * to a single API call whose Single or Completable is returned with no further steps.
 * getCartSummary alone joins two sources: it pairs the initialize-checkout response with the
 * account's guest flag and hands the pair to CheckoutResponseMapper, which builds the
 * CheckoutDefaultsInfo. setItemQuantity turns the numeric service id back into the service string
 * that the mapper decodes. No state is kept between calls.
 */
package app.di.providers

import authorization.AuthCache
import be.dralera.core.data.network.retrofit.CheckoutApi
import be.dralera.core.data.network.retrofit.TimeSlotApi
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.checkout.InitializeCheckoutResponse
import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import checkout3.CheckoutService
import app.data2.AreaMapperSet
import app.checkout.CheckoutDefaultsInfo
import common.CommonUtils
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CheckoutRemoteDataSource @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val timeSlotApi: TimeSlotApi,
    val mapper: AreaMapperSet,
    private val tokenRepository: AuthCache
) : CheckoutService.CheckoutQueries {

    override fun getCartSummary(
        userCart: UserCart
    ): Single<CheckoutDefaultsInfo> {
        // The zipped result reaches CheckoutResponseMapper as a pair of the initialize response
        // and the guest flag, and toSingle(false) turns an empty guest lookup into false. The
        // channel sent is always "webmobile".
        return CommonUtils.zipWithSingle(
            checkoutApi.initializeCheckout(
                customerId = userCart.customerId,
                cartId = userCart.cartId,
                channel = "webmobile"
            ),
            tokenRepository.isAccountGuest().toSingle(false)
        ).map(CheckoutResponseMapper(this))
    }

    /**
     * Sends code to selectTimeSlot as the slot id.
     */
    override fun removeVoucher(
        userCart: UserCart,
        code: String
    ): Completable {
        return timeSlotApi.selectTimeSlot(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            timeSlotId = code,
        )
    }

    /**
     * Ids 0 to 2 mirror CheckoutResponseMapper. Any other id, including 3 for an unknown service,
     * makes no API call and returns Completable.complete() instead.
     */
    override fun setItemQuantity(
        userCart: UserCart,
        selectedId: Int
    ): Completable {
        val serviceType = when(selectedId) {
            0 -> "FAST_DELIVERY"
            1 -> "HOME_DELIVERY"
            2 -> "CLICK_AND_COLLECT"
            else -> null
        }
        // Only a mapped id reaches updateDeliveryMode: for example, selectedId 2 sends
        // "CLICK_AND_COLLECT", while 5 falls to the elvis branch and completes at once.
        return serviceType?.let {
            checkoutApi.updateDeliveryMode(
                customerId = userCart.customerId,
                cartId = userCart.cartId,
                serviceType = it
            )
        } ?: Completable.complete()
    }

    override fun validateFdAddress(
        userCart: UserCart,
        addressUid: String
    ): Single<FDAddressValidationResponse> {
        return checkoutApi.validateFDAddress(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            addressUid = addressUid
        )

    }

    /**
     * Unlike the other methods, this one takes the customer and cart ids from the request itself
     * rather than from a UserCart.
     */
    override fun validatePostcode(request: PropagatePostCodeRequest): Single<MiveTroResponse> {
        return checkoutApi.validateAndPropagatePostcode(
            customerId = request.customerId,
            cartId = request.cartId,
            postcode = request.postcode
        )
    }

    override fun assignStoreToCart(
        userCart: UserCart,
        storeId: String
    ): Completable {
        return checkoutApi.updateStore(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            storeId = storeId
        )
    }

    /**
     * The addressUid parameter is sent to updateDeliveryAddress as the cart's delivery address id.
     */
    override fun setStore(
        userCart: UserCart,
        addressUid: String
    ): Completable {
        return checkoutApi.updateDeliveryAddress(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            addressUid = addressUid
        )
    }

    /**
     * isPickup is passed unchanged as onlyAvailable.
     */
    override fun getTimeSlots(
        userCart: UserCart,
        isPickup: Boolean
    ): Single<TimeSlotResponse> {
        return timeSlotApi.getTimeSlots(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            onlyAvailable = isPickup
        )
    }

    override fun getStockAvailability(
        userCart: UserCart,
        slotId: String,
        isCheckStockAfterSlotBooking: Boolean?
    ): Single<StockAvailability> {
        // The nullable flag is forwarded as atpCheckRequired with no default, so a null reaches
        // the API call as null.
        return timeSlotApi.getStockAvailability(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            timeSlotId = slotId,
            atpCheckRequired = isCheckStockAfterSlotBooking
        )
    }

}
