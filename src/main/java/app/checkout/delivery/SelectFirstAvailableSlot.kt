package app.checkout.delivery

import app.address.error.AppException
import app.checkout.CheckoutDefaultsInfo
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import io.reactivex.functions.BiFunction

/**
 * Picks the first available day that offers the default time slot; otherwise falls back to the
 * first available day that has any time slot.
 */
class SelectFirstAvailableSlot<T1 : Any, T2 : Any, R : Any>(val repository: CheckoutRepository) :
        BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: T1, second: T2): R {
        // If second is not a CheckoutDefaultsInfo, this throws ClassCastException. The cast of
        // first only checks that it is a List.
        val defaultsInfo = second as CheckoutDefaultsInfo
        val timeSlots = first as List<SlotDay>
        // An empty list throws here instead of returning a BookTimeSlot with null values.
        if (timeSlots.isEmpty()) throw AppException.FastDeliveryException()
        val selectedDay = timeSlots.firstOrNull {
            it.available && it.timeSlots.any { slot ->
                slot.slotCode == defaultsInfo.timeslot && slot.enable
            }
        } ?: timeSlots.firstOrNull {
            it.available && it.timeSlots.isNotEmpty()
        }
        // When the day came from the fallback, no available day offered an enabled default slot,
        // so this is null.
        val selectedSlot = selectedDay?.timeSlots?.firstOrNull {
            it.slotCode == defaultsInfo.timeslot && it.enable
        }
        return CheckoutRepository.BookTimeSlot(selectedDay, selectedSlot) as R
    }
}
