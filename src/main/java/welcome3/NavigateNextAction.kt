/*
 * Opens the start screen when the view model's isNewTask is set, and otherwise navigates back.
 */
package welcome3

internal class NavigateNextAction(private val viewModel: WelcomeViewModel) : () -> Unit {

  override fun invoke() {
    if (viewModel.isNewTask) {
      viewModel.navigator.openStartScreen()
    } else {
      viewModel.navigator.goBack()
    }
  }
}
