package forgotpassword.ui

import cw0.c_2

/**
 * The result value is ignored; any result only turns on the loading state.
 */
internal class NavigateOnResultLambda(private val viewModel: ForgotPasswordViewModel) : (c_2) -> Unit {
    override fun invoke(it: c_2) {
        viewModel.showLoading()
    }
}
