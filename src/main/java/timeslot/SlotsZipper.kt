/*
 * Zip function that pairs slot days with checkout defaults. The interactor's default day and time,
 * together with all the days, become TimeSlotsData, and both inputs are cast unchecked.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.functions.BiFunction

internal class SlotsZipper<T1, T2, R>(private val interactor: TimeSlotInteractor) : BiFunction<T1, T2, R> {

	override fun apply(first: T1 & Any, second: T2 & Any): R {
		second as CheckoutDefaultsInfo
		first as List<SlotDay>
		val (slotDay, slotTime) = interactor.defaultSlotFor(first, second)
		return TimeSlotsData(slotDay, first, slotTime) as R
	}
}
