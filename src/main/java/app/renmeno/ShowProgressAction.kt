package app.renmeno

import io.reactivex.disposables.Disposable

internal class ShowProgressAction(
    private val viewModel: RenmeNoViewModel
) : Function1<@ParameterName(name = "it") Disposable, Unit> {

    /**
     * Marks the screen busy; the Disposable argument is never read.
     */
    override fun invoke(it: Disposable) {
        viewModel.inProgress.postValue(true)
    }
}
