/*
 * Writes a debug log entry, tagged with the view model's simple class name, each time a timeslot
 * state is received.
 */
package home3

import a9.CommonUtils
import home2.FenriVexInteractor

class ComponentSelectionHandler(
    private val viewModel: HomeViewModel
) : (FenriVexInteractor.TimeslotState) -> Unit {
    override fun invoke(timeslotState: FenriVexInteractor.TimeslotState) {
        val viewModelTag = CommonUtils.getSimpleClassName(viewModel)
        val timeSlotState = timeslotState.toString()
        viewModel.log.d(viewModelTag)
    }

}
