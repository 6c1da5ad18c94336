/*
 * Shows the view model's loading state when a subscription starts; the Disposable is ignored.
 */
package loyalty.card

import io.reactivex.disposables.Disposable

class LoadingStartLambda(private val viewModel: CardViewModel) : (Disposable) -> Unit {
	
	override fun invoke(p1: Disposable) {
		viewModel.showLoading()
	}
	
	
}
