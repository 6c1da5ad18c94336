/*
 * Runs once the request ends, with success, error or an empty result. It ignores both arguments,
 * hides loading and invokes PostFalseAction on the view model.
 */
package forgotpassword

import app.ui.base.PostFalseAction
import be.dralera.feature.user.model.response.VerificationTokenResponse

class VerificationCompleteHandler(private val viewModel: ForgotPasswordViewModel): (VerificationTokenResponse?, Throwable?) -> Unit {
    override fun invoke(response: VerificationTokenResponse?, error: Throwable?) {
        viewModel.hideLoading()
        PostFalseAction(viewModel).invoke()
    }
}
