package timeslots

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The time-slot reservation steps the home page drives. Failures come as
 * AppException.TimeSlotFlowException wrapping the original error.
 */
interface TimeSlotBookingInteractor {

    // Loads the slots and delivery modes for the flow started from source ("home").
    fun prepare(source: String): Completable

    fun confirmReservation(): Completable

    fun releaseReservation(): Completable

    fun refreshReservation(): Completable

    // Emits whether the user currently holds a reservation.
    val reservationState: Single<Boolean>
}
