/*
 * Runs the canary-mode update use case once and sends its Boolean result into the view model. The
 * call runs on the IO scheduler and results arrive on the main thread. Loading is shown on
 * subscribe and hidden on success or failure, before the result or error handler runs.
 */
package app.settings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import dagger.internal.Preconditions

class ObserveSettingsAction(private val viewModel: SettingsAndPrivacyViewModel) : () -> Unit {
    override fun invoke() {
        (Preconditions.checkNotNullFromProvides(viewModel.interactor.updateCanaryModeUseCase.execute(null)) as Single<Boolean>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RefreshOnEventAction(viewModel))
            .doOnEvent(BiConsumerAdapter(OnErrorAction(viewModel)))
            .subscribe(BooleanStateHandler(viewModel), CanaryModeUpdateErrorHandler(viewModel))
    }
}
