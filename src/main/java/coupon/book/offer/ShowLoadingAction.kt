/*
 * Sets the view model's isLoading to true; the given disposable is ignored.
 */
package coupon.book.offer

import io.reactivex.disposables.Disposable

class ShowLoadingAction(private val viewModel: DrariVioViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.isLoading.setValue(true)
    }
}
