package invitemembers

import cw0.c_2

internal class RefreshOnEventAction(
    private val viewModel: InviteMembersViewModel,
) : (c_2) -> Unit {
    /**
     * The argument is not read. Each invocation simply shows loading.
     */
    override fun invoke(disposable: c_2) {
        viewModel.showLoading()
    }
}
