/*
 * Maps a flag to fast-delivery slot data. True runs the first day's time slots through the
 * interactor's processor; false emits a default DTO.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import app.address.error.AppException as AppErrors
import io.reactivex.Single

internal class SlotsResultMapper(
	private val slotDays: List<SlotDay>,
	private val interactor: TimeSlotInteractor
) : (Boolean) -> Single<FastDeliveryTimeSlotDTO> {

	override fun invoke(it: Boolean): Single<FastDeliveryTimeSlotDTO> {
		return when(it) {
			true -> {
				// Thrown directly from invoke when there are no days, not returned as a Single
				// error.
				if (slotDays.isEmpty()) throw AppErrors.FastDeliveryException()
				interactor.timeSlotsProcessor.execute(slotDays[0].timeSlots)
			}
			false -> Single.just(FastDeliveryTimeSlotDTO())
		}
	}
}
