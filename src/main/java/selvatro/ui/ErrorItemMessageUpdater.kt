/*
 * Error callback that copies a received ErrorItem's message into the view model's badgeCountData
 * value.
 */
package selvatro.ui

import be.dralera.core.model.dto.errorscreen.ErrorItem

internal class ErrorItemMessageUpdater(private val viewModel: SelvaTroViewModel) :
    (ErrorItem) -> Unit {
    override fun invoke(it: ErrorItem) {
        viewModel.badgeCountData.value = it.message
    }
}
