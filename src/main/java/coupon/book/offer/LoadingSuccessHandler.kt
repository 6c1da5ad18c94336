/*
 * Posts isReady true when subscribed; postValue allows the call off the main thread.
 */
package coupon.book.offer

import io.reactivex.disposables.Disposable

class LoadingSuccessHandler(private val viewModel: DrariVioViewModel): (Disposable) -> Unit {
	override fun invoke(p1: Disposable) {
		viewModel.isReady.postValue(true)
	}
}
