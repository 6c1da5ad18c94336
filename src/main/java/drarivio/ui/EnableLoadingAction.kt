/*
 * A callback that takes a Disposable and turns the offers overview's loading state on, without
 * using the disposable.
 */
package drarivio.ui

import io.reactivex.disposables.Disposable

internal class EnableLoadingAction(val viewModel: OffersOverviewViewModel): Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.setLoading(true)
    }
}
