/*
 * Ignores the Disposable it receives and only calls showLoading on the view model.
 */
package invitemembers

import io.reactivex.disposables.Disposable

internal class RefreshOnEventAction(
    private val viewModel: InviteMembersViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
