/*
 * Writes a debug log entry tagged with the view model's simple class name each time a timeslot
 * state arrives.
 */
package listdetails

import common.CommonUtils
import java.util.Objects

class TrackLaunchConsumer(private val viewModel: ListDetailsViewModel) : (ListDetailsUseCases.TimeslotState) -> Unit {

    override fun invoke(state: ListDetailsUseCases.TimeslotState) {
        val tag = CommonUtils.getSimpleClassName(viewModel)
        Objects.toString(state)
        viewModel.log.debug(tag)
    }
}
