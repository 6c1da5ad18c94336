/*
 * Same effect as ErrorItemMessageUpdater: writes each received ErrorItem's message into
 * badgeCountData.
 */
package selvatro.ui

import be.dralera.core.model.dto.errorscreen.ErrorItem

internal class UnifiedErrorMessageUpdater(private val viewModel: SelvaTroViewModel) :
    (ErrorItem) -> Unit {
    override fun invoke(it: ErrorItem) {
        viewModel.badgeCountData.value = it.message
    }
}
