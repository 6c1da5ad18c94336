/*
 * Exposes InviteMembersViewModel.handleError as a plain (Throwable) -> Unit function.
 */
package invitemembers

internal class ErrorHandlerReference(
    private val viewModel: InviteMembersViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
