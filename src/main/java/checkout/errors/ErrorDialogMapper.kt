/*
 * Turns the reason code of a failed server call into the app error type that checkout shows as a
 * dialog. The single mapping method matches the code against known strings. For most codes it
 * builds a place-order error whose title and message come from the injected string provider,
 * looked up again on every call. Some codes give their own error types, for cart limits, liquid
 * volume or missing address coordinates. One code turns back into a 404 server error, and any
 * unknown code becomes a generic unknown error.
 */
package checkout.errors

import app.address.error.ApiException
import app.address.error.AppException
import app.platform.StringProvider
import be.dralera.feature.payment.R
import javax.inject.Inject

/**
 * The string provider comes in through the injection-annotated constructor and is the only
 * dependency. It is used only to look up dialog titles and messages by resource id.
 */
class ErrorDialogMapper @Inject constructor(private val stringRepository: StringProvider) {

    /**
     * Matching on reasonCode is exact string equality, so a code that fits no branch, including a
     * differently cased spelling, falls to the generic unknown error, which is built without title
     * or message. Most branches keep the reason code as errorCode even when several codes share
     * one dialog: "invalidLegalAge" gives the invalid-user-data title and message with errorCode
     * "invalidLegalAge", so callers can still tell those three codes apart.
     * "minimumAmountHasNotBeenReached" carries only its code and no texts. Returning
     * ApiException(404) compiles only because ApiException is itself an AppException.
     */
    fun toErrorDialog(error: ApiException): AppException =
            when (error.reasonCode) {
                "minimumAmountHasNotBeenReached" -> AppException.PlaceOrderException(errorCode = error.reasonCode)
                "storeDeactivated" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_store_deactivated_title),
                        message = stringRepository.getString(R.string.order_summary_error_store_deactivated_message),
                        errorCode = error.reasonCode
                )
                "cartUserIsMissed" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_user_cart_missed_title),
                        message = stringRepository.getString(R.string.order_summary_error_user_cart_missed_message),
                        errorCode = error.reasonCode
                )
                "cartUserIsAnonymous" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_cart_user_anonymous_title),
                        message = stringRepository.getString(R.string.order_summary_error_cart_user_anonymous_message),
                        errorCode = error.reasonCode
                )
                "canNotPlaceOrder" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_cannot_place_order_title),
                        message = stringRepository.getString(R.string.order_summary_error_cannot_place_order_message),
                        errorCode = error.reasonCode
                )
                "missingUserJourney" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_missing_journey_title),
                        message = stringRepository.getString(R.string.order_summary_error_missing_journey_message),
                        errorCode = error.reasonCode
                )
                "entriesInCartAreMissed" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_cart_empty_title),
                        message = stringRepository.getString(R.string.order_summary_error_cart_empty_message),
                        errorCode = error.reasonCode
                )
                "orderCanNotBeAmended" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_amend_order_title),
                        message = stringRepository.getString(R.string.order_summary_error_amend_order_message),
                        errorCode = error.reasonCode
                )
                "storeNotFound" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_store_not_found_title),
                        message = stringRepository.getString(R.string.order_summary_error_store_not_found_message),
                        errorCode = error.reasonCode
                )
                "unavailableAndPartiallyInStockCartEntries" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_unavailable_entries_title),
                        message = stringRepository.getString(R.string.order_summary_error_unavailable_entries_message),
                        errorCode = error.reasonCode
                )
                "doesNotMeetStockLevel" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_stock_level_not_enough_title),
                        message = stringRepository.getString(R.string.order_summary_error_stock_level_not_enough_message),
                        errorCode = error.reasonCode
                )
                "deliveryAddressNotFound" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_address_not_found_title),
                        message = stringRepository.getString(R.string.order_summary_error_address_not_found_message),
                        errorCode = error.reasonCode
                )
                "addressIsNotApplicableForDelivery" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_address_not_for_delivery_title),
                        message = stringRepository.getString(R.string.order_summary_error_address_not_for_delivery_message),
                        errorCode = error.reasonCode
                )
                "collectionPointDoesNotExist" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_collection_point_does_not_exist_title),
                        message = stringRepository.getString(R.string.order_summary_error_collection_point_does_not_exist_message),
                        errorCode = error.reasonCode
                )
                "doesNotMeetProposedPackaging" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_user_cart_missed_title),
                        message = stringRepository.getString(R.string.order_summary_error_user_cart_missed_message)
                )
                "zipCodeIsNotApplicableForHomeDelivery" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_zip_code_is_not_applicable_for_home_delivery_title),
                        message = stringRepository.getString(R.string.order_summary_error_zip_code_is_not_applicable_for_home_delivery_message),
                        errorCode = error.reasonCode
                )
                "slotNotFound" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_slot_not_found_title),
                        message = stringRepository.getString(R.string.order_summary_error_slot_not_found_message),
                        errorCode = error.reasonCode
                )
                "slotExpired" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_slot_expired_title),
                        message = stringRepository.getString(R.string.order_summary_error_slot_expired_message),
                        errorCode = error.reasonCode
                )
                "paymentAddressNotFound" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.lifa_error_dialog_title),
                        message = stringRepository.getString(R.string.lifa_error_dialog_message),
                        errorCode = error.reasonCode
                )
                "paymentNotFoundOrIsNotSupported" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_payment_missed_or_unsupported_title),
                        message = stringRepository.getString(R.string.order_summary_error_payment_missed_or_unsupported_message),
                        errorCode = error.reasonCode
                )
                "paymentAuthorizationError" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_payment_authorization_title),
                        message = stringRepository.getString(R.string.order_summary_error_payment_authorization_message),
                        errorCode = error.reasonCode
                )
                "invalidUserData", "invalidCompanyDetails", "invalidLegalAge" -> AppException.PlaceOrderException(
                        title = stringRepository.getString(R.string.order_summary_error_invalid_user_data_title),
                        message = stringRepository.getString(R.string.order_summary_error_invalid_user_data_message),
                        errorCode = error.reasonCode
                )
                "unknownIdentifier" -> ApiException(404)
                "maxQuantityOfProductForEntryReached", "maxNumberOfEntryReached" -> AppException.FastDeliveryLimitsExceededException(
                        message = stringRepository.getString(R.string.cart_fast_delivery_limits_exceeded_error_dialog_message),
                        title = stringRepository.getString(R.string.cart_fast_delivery_limits_exceeded_error_dialog_title)
                )
                "maximumLiquidVolumeHasBeenReached" -> AppException.MaximumLiquidVolumeReachedException(
                        message = stringRepository.getString(R.string.cart_liquid_volume_limit_exceeded_error_dialog_message),
                        title = stringRepository.getString(R.string.cart_liquid_volume_limit_exceeded_error_dialog_title)
                )
                "slotDoesNotMatchZipCode", "slotDisabled" -> AppException.PlaceOrderException(
                        stringRepository.getString(R.string.order_summary_error_slot_disabled_title),
                        stringRepository.getString(R.string.order_summary_error_slot_disabled_message),
                        error.reasonCode
                )
                "checkoutCartError" -> AppException.PlaceOrderException(
                        stringRepository.getString(R.string.order_summary_error_cloned_cart_not_exists_title),
                        stringRepository.getString(R.string.order_summary_error_cloned_cart_not_exists_message),
                        error.reasonCode
                )
                "liftAndFloorNeedToBeSpecified" -> AppException.PlaceOrderException(
                        stringRepository.getString(R.string.alert_lift_and_floor_missing_title),
                        stringRepository.getString(R.string.alert_lift_and_floor_missing_body)
                )
                "deliveryAddressGeolocationIsMandatory" -> AppException.DeliveryGeolocationMissing(
                        stringRepository.getString(R.string.place_order_missing_address_coordinates_error_dialog_title),
                        stringRepository.getString(R.string.place_order_missing_address_coordinates_error_dialog_message),
                        error.reasonCode
                )
                else -> AppException.UnknownException()
            }
}
