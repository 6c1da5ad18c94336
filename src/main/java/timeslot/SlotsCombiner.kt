/*
 * Zip function that takes slot days and checkout defaults and builds TsrjTimeSlotsData from them.
 * The interactor formats the delivery slots text, picks a default day and time, and groups the
 * days into list items keyed by an int. Both inputs are cast unchecked, so a value of another type
 * fails at the cast.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.functions.BiFunction
import listitem.ListItem2

internal class SlotsCombiner<T1, T2, R>(private val interactor: TimeSlotInteractor) : BiFunction<T1, T2, R> {

	override fun apply(first: T1 & Any, second: T2 & Any): R {
		second as CheckoutDefaultsInfo
		first as List<SlotDay>
		val selectedDeliverySlotsText = interactor.deliverySlotsTextFormatter.execute(second)
		val defaultSlot = interactor.defaultSlotFor(first, second)
		val groupedSlots = interactor.slotGrouper.map(first) as Map<Int, List<ListItem2>>
		return TsrjTimeSlotsData(defaultSlot.first, first, groupedSlots, defaultSlot.second, selectedDeliverySlotsText) as R
	}
}
