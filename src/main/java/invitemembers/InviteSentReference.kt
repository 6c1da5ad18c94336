/*
 * Forwards a message string to the view model navigator's showInputError.
 */
package invitemembers

internal class InviteSentReference(
    private val viewModel: InviteMembersViewModel,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.navigator.showInputError(errorMessage)
    }
}
