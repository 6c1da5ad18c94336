/*
 * Passes each Throwable to the view model's handleError, exactly as ErrorReference does.
 */
package welcome3

internal class ViewErrorReference(private val viewModel: WelcomeViewModel) : (Throwable) -> Unit {

  override fun invoke(t: Throwable) {
    viewModel.handleError(t)
  }
}
