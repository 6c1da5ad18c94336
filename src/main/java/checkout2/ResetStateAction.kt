/*
 * Takes a Disposable, as a subscribe callback does. It clears the previous promo code error, runs
 * PostTrueAction for the view model and shows loading.
 */
package checkout2

import app.ui.base.PostTrueAction
import io.reactivex.disposables.Disposable

class ResetStateAction(val viewModel: OrderSummaryViewModel) : (Disposable) -> Unit {
  override fun invoke(p1: Disposable) {
    viewModel.promoCodeErrorLiveData.setValue(null)
    PostTrueAction(viewModel).invoke()
    viewModel.showLoading()
  }
}
