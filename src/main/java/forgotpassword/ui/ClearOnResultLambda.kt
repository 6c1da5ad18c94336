/*
 * Ignores the Disposable it receives and clears the fields of the view model's form holder.
 */
package forgotpassword.ui

import io.reactivex.disposables.Disposable

internal class ClearOnResultLambda(private val viewModel: ForgotPasswordViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        viewModel.holder.clearFields()
    }
}
