package forgotpassword.ui

import cw0.c_2

/**
 * The result value is ignored; any result just clears the form fields.
 */
internal class ClearOnResultLambda(private val viewModel: ForgotPasswordViewModel) : (c_2) -> Unit {
    override fun invoke(it: c_2) {
        viewModel.holder.clearFields()
    }
}
