/*
 * Passes each Throwable it receives to the view model's handleError.
 */
package welcome3

class ErrorReference(private val viewModel: WelcomeViewModel) : (Throwable) -> Unit {

  override fun invoke(t: Throwable) {
    viewModel.handleError(t)
  }
}
