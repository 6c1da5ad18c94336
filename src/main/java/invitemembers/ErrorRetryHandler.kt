/*
 * Ignores the id and error, hides loading, then runs PostTrueAction on the view model.
 */
package invitemembers

import app.ui.base.PostTrueAction

internal class ErrorRetryHandler(
    private val viewModel: InviteMembersViewModel,
) : (String, Throwable) -> Unit {
    override fun invoke(id: String, e: Throwable) {
        viewModel.hideLoading()
        PostTrueAction(viewModel).invoke()
    }
}
