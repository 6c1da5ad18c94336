package consent

import io.reactivex.disposables.Disposable

/**
 * Shows the loading state when the consent status starts loading.
 */
class ConsentLoadHandler(private val viewModel: ConsentViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
