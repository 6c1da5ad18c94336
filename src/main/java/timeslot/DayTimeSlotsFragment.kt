package timeslot

/**
 * The day time slots screen's function objects name it this way; the class itself is
 * DayTimeSlotsFragment2.
 */
typealias DayTimeSlotsFragment = DayTimeSlotsFragment2
