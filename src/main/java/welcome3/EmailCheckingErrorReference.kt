/*
 * Forwards each error, together with the held view model, to
 * WelcomeViewModel.handleEmailCheckingError.
 */
package welcome3

internal class EmailCheckingErrorReference(private val viewModel: WelcomeViewModel) : (Throwable) -> Unit {

  override fun invoke(t: Throwable) {
    WelcomeViewModel.handleEmailCheckingError(viewModel, t)
  }
}
