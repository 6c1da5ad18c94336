package timeslot

/**
 * The time slot screens' shared base goes by this name in its subclasses and function objects;
 * the class itself is TimeSlotSelectionViewModel2.
 */
typealias BaseTimeSlotViewModel = TimeSlotSelectionViewModel2
