/*
 * Drives the scan result screen. For a given scan outcome, startProcess records an analytics event
 * and picks the success and failure callbacks. It then loads the result screen data on an IO
 * thread. Loaded data reaches results on the main thread. Errors go to handleError, and completion
 * runs the failure callback that was chosen before subscribing.
 */
package app.scan.velladex

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import app.analytics.events7.TrackedEventPreset
import app.analytics9.VellaDexSuccess
import app.cardscan.ScanCardNavigator
import app.lists2.ListResultAdapter
import app.module.LogSink
import app.resultscreen.ResultScreenUiData
import app.ui.base.BaseViewModel

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import velladex.ResultScreenUseCase
import velladex.ResultScreenUseCaseHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import productlisting.ConsumerFunctionAdapter

class ScanVellaDexViewModel @Inject constructor(
    logger: LogSink,
    val interactor: ResultScreenUseCaseHolder,
    val navigation: ScanCardNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    val results = MutableLiveData<ResultScreenUiData>()
    object DefaultSuccessCallback: () -> Unit {
        override fun invoke() {
        }

    }
    object DefaultCancelCallback: () -> Unit {
        override fun invoke() {
        }
    }
    /**
     * Both callbacks start as no-ops. A result other than RESULT_FAIL or RESULT_OK leaves them
     * unchanged.
     */
    var onSuccess: () -> Unit = DefaultSuccessCallback
    var onFailure: () -> Unit = DefaultCancelCallback

    fun startProcess(resultExtra: String?, isNavigatedFromHomeKey: Boolean) {

        resultExtra?.let {

            when {
                it == "RESULT_FAIL" -> {
                    analyticsTracker.execute(TrackedEventPreset(17), null)
                }
                it == "RESULT_OK" -> {
                    analyticsTracker.execute(VellaDexSuccess(), null)
                }
            }

            when {
                it == "RESULT_FAIL" -> {
                    onSuccess = NavigateWithFlagAction(this, isNavigatedFromHomeKey)
                    onFailure = NavigateBackAction(this)
                }
                it == "RESULT_OK" -> {
                    onSuccess = ShowSuccessSnackbarAction(this)
                    // For a successful scan both callbacks show the success snackbar.
                    onFailure = onSuccess
                }
            }

            // onFailure is passed as the completion action and read at this point. Completion
            // therefore runs the action picked above: closing the screen for RESULT_FAIL, the
            // snackbar for RESULT_OK, or otherwise whatever value it already held.
            val observer = interactor.getResultScreenUiDataUseCase.execute(ResultScreenUseCase.Params(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsumerFunctionAdapter(12, ResultObserver(this)),
                    ConsumerFunctionAdapter(3, ErrorHandlerFunction(this)),
                    SwitchingRunnable(0, onFailure)
                )
            // Keeps the subscription in the view model's disposables instead of dropping the
            // returned Disposable.
            disposables.add(observer)
        }
    }
}
