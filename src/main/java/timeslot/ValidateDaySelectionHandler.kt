/*
 * When invoked, runs the time slot selection use case on its stored selection and returns what it
 * gives.
 */
package timeslot
import checkout.timeslot.TimeSlotSelectionUseCase

class ValidateDaySelectionHandler(private val contract: TimeSlotSelectionUseCase,
    private val selection: SelectTimeSlotData) : (Boolean) -> Any? {

  override fun invoke(validateStock: Boolean): Any? = contract.execute(selection)
}
