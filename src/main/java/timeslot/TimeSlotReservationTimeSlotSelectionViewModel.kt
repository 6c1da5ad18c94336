package timeslot

/**
 * The slot selection screen names the reservation flavour of the time slot view model this way;
 * the class is TimeSlotSelectionViewModel3.
 */
typealias TimeSlotReservationTimeSlotSelectionViewModel = TimeSlotSelectionViewModel3
