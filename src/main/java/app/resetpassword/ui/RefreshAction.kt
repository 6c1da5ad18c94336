/*
 * Zero-argument action that re-runs the view model's initialize.
 */
package app.resetpassword.ui

class RefreshAction(private val viewModel: ResetPasswordViewModel) : Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.initialize()
    }
}
