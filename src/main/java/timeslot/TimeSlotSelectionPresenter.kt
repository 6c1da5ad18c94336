package timeslot

/**
 * The day time slots screen and its function objects name its view model this way; the class
 * itself is TimeSlotViewModel (same constructor, same members).
 */
typealias TimeSlotSelectionPresenter = TimeSlotViewModel
