/*
 * Runs the interactor's unwrapped update completable, then loads products and discards the loaded
 * value, on io; on the main thread it calls onSuccess or passes the error to
 * ProfileCompletionErrorHandler.
 */
package home3

import helpers.unwrap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LoadProductsAction(private val viewModel: ProfileCompletionViewModel, private val onSuccess: () -> Unit) : Function0<Unit> {
    /**
     * Products load only after the update completes; if the update fails, loading is skipped and
     * only the error handler runs.
     */
    override fun invoke() {
        (unwrap(viewModel.interactor.updateCompletable) as Completable)
            .andThen(viewModel.interactor.loadProducts().ignoreElement())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, ProfileCompletionErrorHandler(viewModel))
            .also { viewModel.disposables.add(it) }

    }
}
