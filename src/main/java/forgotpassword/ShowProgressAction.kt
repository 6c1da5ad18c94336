package forgotpassword

import cw0.c_2

class ShowProgressAction(private val viewModel: ForgotPasswordViewModel): (c_2) -> Unit {
    /**
     * The request argument is ignored; the callback only shows loading.
     */
    override fun invoke(request: c_2) {
        viewModel.showLoading()
    }
}
