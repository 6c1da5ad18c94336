/*
 * Validates and stores a chosen delivery time slot as one Completable. An optional check on the
 * day's first slot code runs first and can stop the flow with a missing-items error. Only when
 * that check completes does the slot chain run: removeVoucher, then saveSelectedSlot, then
 * fetchSelection. Failures in that chain become CheckoutException values with localized texts and
 * an action code, chosen by the ApiException reason code, and anything else goes through
 * mapCartError. A blank slot id yields a not-selected error instead of the slot chain.
 */
package checkout.timeslot

import app.address.error.ApiException
import app.address.error.AppException
import app.cart.facade.CartRepository
import app.cart3.ServerErrorTranslator
import app.platform.StringProvider
import app.selection.SelectionRepository
import be.dralera.feature.timeslot.R
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject
import timeslot.SelectTimeSlotData

/**
 * All dependencies sit in read-only fields, and execute builds a fresh chain on every call.
 */
class TimeSlotSelectionUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService,
    private val localCartRepository: CartRepository.CartDataSource,
    private val stringRepository: StringProvider,
    private val timeSlotDeliveryTypeStateRepository: SelectionRepository,
) : ServerErrorTranslator<Completable, SelectTimeSlotData>() {

    /**
     * Both stages are assembled when execute is called, but the second is subscribed only after
     * the first completes. For example, with a blank slotId and a failing missing-items check, the
     * missing-items error is emitted, not the not-selected one.
     */
    override fun execute(params: SelectTimeSlotData): Completable {
        return (
            if (params.checkMissingItems) {
                // Only the first slot of the selected day is checked; if the day has no slots, an
                // empty code is passed.
                val firstSlotCode =
                    params.selectedDay.timeSlots.firstOrNull()?.slotCode.orEmpty()
                // A true result becomes a missing-items CheckoutException with action 6; false
                // lets the flow continue.
                checkoutRepository.isPostcodeValid(firstSlotCode)
                    .flatMapCompletable { hasMissingItems ->
                        if (hasMissingItems) {
                            Completable.error(
                                AppException.CheckoutException(
                                    body = stringRepository.getString(R.string.cart_missing_items_dialog_body),
                                    title = stringRepository.getString(R.string.cart_missing_items_dialog_title),
                                    action = 6,
                                ),
                            )
                        } else {
                            Completable.complete()
                        }
                    }
            } else {
                // Skipping the check still yields a completing stage, so the andThen below runs
                // the same way.
                Completable.complete()
            }
            ).andThen(
            with(params) {
                // Null, empty and whitespace-only ids all take the not-selected branch.
                if (!slotId.isNullOrBlank()) {
                    // The MOV values come from the first slot flagged isSelected; if none is
                    // flagged, cost 0.0 and flag false are stored. The onErrorResumeNext below
                    // wraps all three steps, so a failure in removeVoucher, saveSelectedSlot or
                    // fetchSelection is translated, while errors from the missing-items stage pass
                    // through untouched.
                    checkoutRepository.removeVoucher(params.cart, slotId).andThen(
                        localCartRepository.saveSelectedSlot(
                            cart = slotId,
                            movTimeSlotCost = params.selectedDay.timeSlots.find { it.isSelected }?.movTimeSlotValue
                                ?: 0.0,
                            hasMovTimeSlotSelected = params.selectedDay.timeSlots.find { it.isSelected }?.isMovTimeSlot
                                ?: false,
                        ),
                    ).andThen(timeSlotDeliveryTypeStateRepository.fetchSelection(slotId.orEmpty()))
                        .onErrorResumeNext { error ->
                            Completable.error(
                                if (error is ApiException) {
                                    // Each recognised reasonCode maps to its own action code so
                                    // callers can tell the cases apart: unknownSlotCode 4,
                                    // slotExpired 10, slotCapacityExhausted 11, slotDisabled 12,
                                    // and both journey codes 8.
                                    when (error.reasonCode) {
                                        "unknownSlotCode" -> {
                                            // Uses the slot-expired texts, unlike the three cases
                                            // below, which share the unavailable texts.
                                            AppException.CheckoutException(
                                                body =
                                                    stringRepository.getString(R.string.time_slot_selection_slot_expired_error_body),
                                                title =
                                                    stringRepository.getString(R.string.time_slot_selection_slot_expired_error_title),
                                                action = 4,
                                            )
                                        }
                                        "slotExpired" -> {
                                            // Shares its texts with the next two cases; only the
                                            // action differs (10, 11, 12).
                                            AppException.CheckoutException(
                                                body =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_body),
                                                title =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_title),
                                                action = 10,
                                            )
                                        }
                                        "slotCapacityExhausted" -> {
                                            AppException.CheckoutException(
                                                body =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_body),
                                                title =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_title),
                                                action = 11,
                                            )
                                        }
                                        "slotDisabled" -> {
                                            AppException.CheckoutException(
                                                body =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_body),
                                                title =
                                                    stringRepository.getString(R.string.time_slot_reservation_error_unavailable_popup_title),
                                                action = 12,
                                            )
                                        }

                                        "missingUserJourney",
                                        "invalidUserJourney",
                                        -> {
                                            // Carries only an action code, with no body or title
                                            // text.
                                            AppException.CheckoutException(
                                                action = 8,
                                            )
                                        }
                                        else -> {
                                            // An ApiException with any other reason code falls
                                            // back to mapCartError.
                                            mapCartError(error)
                                        }
                                    }
                                } else {
                                    // Errors that are not ApiException are also translated by
                                    // mapCartError.
                                    mapCartError(error)
                                },
                            )
                        }
                } else {
                    // Emitted only after the missing-items stage completes, with action 3.
                    Completable.error(
                        AppException.CheckoutException(
                            body =
                                stringRepository.getString(R.string.time_slot_selection_slot_not_selected_error_body),
                            title =
                                stringRepository.getString(R.string.time_slot_selection_slot_not_selected_error_title),
                            action = 3,
                        ),
                    )
                }
            },
        )
    }
}
