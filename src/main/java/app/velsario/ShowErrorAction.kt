/*
 * Logs only the view model's simple class name at error level; the error itself is not used.
 */
package app.velsario

import utils.simpleClassName

class ShowErrorAction(private val viewModel: CampaignDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.log.e(viewModel.simpleClassName)
    }
}
