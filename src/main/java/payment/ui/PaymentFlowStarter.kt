/*
 * Works out off the main thread whether the app must restart, and restarts it if so. The result is
 * handled on the Android main thread. Errors go to the view model's handleError, and the
 * subscription joins the view model's disposables.
 */
package payment.ui

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import app.restart.RestartCounterTask

class PaymentFlowStarter(private val viewModel: PaymentViewModel) : (Boolean) -> Unit {
    override fun invoke(needsRestart: Boolean) {
        val appRestartUseCase = viewModel.paymentInteractor.appRestartUseCase

        // fromCallable runs RestartCounterTask only once subscribed, on the io scheduler, and the
        // result is delivered back on the main thread.
        val restartCounterTask: Single<Boolean> = Single.fromCallable(
            RestartCounterTask(needsRestart, appRestartUseCase)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // This needsRestart shadows the parameter; it is the task's result, not the input flag.
        val consumer = Consumer { needsRestart: Boolean ->
            if (needsRestart) {
                viewModel.performanceMonitor.startTrace("SYDALIO_ERROR_APP_RESTART", null)
                viewModel.performanceMonitor.stopTrace("SYDALIO_ERROR_APP_RESTART", null)
                viewModel.paymentNavigator.restartApp()
            }
        }

        // The observer is also the Disposable, so the same object is both subscribed and tracked.
        val disposable = ConsumerSingleObserver(
            consumer,
            Consumer<Throwable>(HandleErrorFunction(viewModel))
        )

        restartCounterTask.subscribe(disposable)
        viewModel.disposables.add(disposable)

    }
}
