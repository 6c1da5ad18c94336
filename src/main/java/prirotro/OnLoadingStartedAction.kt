/*
 * On subscribe, shows the loading indicator and clears any privacy policy error message.
 */
package prirotro

import io.reactivex.disposables.Disposable

class OnLoadingStartedAction(private val viewModel: LoyaltyCardRequestViewModel) : (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    viewModel.showLoading()
    viewModel.privacyPolicyText.postValue(null)
  }
}
