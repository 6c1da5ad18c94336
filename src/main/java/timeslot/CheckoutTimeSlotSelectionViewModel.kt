package timeslot

/**
 * The slot selection screen and its function objects name the checkout flavour of the time slot
 * view model this way; the class is TimeSlotSelectionViewModel.
 */
typealias CheckoutTimeSlotSelectionViewModel = TimeSlotSelectionViewModel
