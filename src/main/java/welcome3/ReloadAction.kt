/*
 * Called with a subscription's Disposable, it shows the view model's loading state.
 */
package welcome3

import io.reactivex.disposables.Disposable

class ReloadAction(val viewModel: WelcomeViewModel) : (Disposable) -> Unit {

  override fun invoke(p0: Disposable) {
    viewModel.showLoading()
  }
}
