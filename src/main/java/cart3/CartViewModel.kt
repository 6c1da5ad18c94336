/*
 * Drives the mini basket widget state from the interactor's streams. At construction it subscribes
 * to the mini basket stream on the io scheduler and delivers each label/fetch-state triple on the
 * main thread, where the fetch state picks the next cartState value. A separate subscription
 * pushes the feature toggle into featureEnabled. Both subscriptions go into the inherited
 * disposables, and failures from either stream are sent to the crash reporter.
 */
package cart3

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import common.CommonUtils
import app.loyalty.onboarding.FunctionAdapter
import app.module.CrashReporter
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.view.cart.CartView.State
import cart.navigation.CartNavigation
import javax.inject.Inject

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartViewModel @Inject constructor(
    private val interactor: MiniBasketInteractor,
    private val remoteLogger: CrashReporter,
    log: LogSink,
    internal val cartNavigation: CartNavigation
) : BaseViewModel(log) {
    val cartState: MutableLiveData<State?> = MutableLiveData()
    val featureEnabled: MutableLiveData<Boolean?> = MutableLiveData()

    init {
        // The cast relies on the interactor emitting triples of label, fetch state and an extra
        // value; the third element is ignored here.
        disposables.add(
            (interactor.observeMiniBasket() as Flowable<Triple<String, FetchState, Any?>>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionAdapter(29, { it: Triple<String, FetchState, Any?> ->
                        val size = it.first
                        // The `when` is over the fetch state, the second triple element, while the
                        // first element is the label shown in the widget.
                        when (val cartState = it.second) {
                            is FetchState.Processing -> {
                                // Processing moves the widget to Idle, so the next finished fetch
                                // is shown with Hide rather than a silent update.
                                this.cartState.value = State.Idle
                            }
                            is FetchState.Success -> {
                                // Example: Processing then Success with "3" gives Idle, then
                                // Hide("3"). A later Success with "4" gives
                                // SilentValueUpdate("4"). Before any Processing, the value is
                                // null, so the first result is already a silent update.
                                this.cartState.value =
                                    if (this.cartState.value == State.Idle) State.Hide(
                                        size
                                    ) else State.SilentValueUpdate(size)
                            }
                            is FetchState.Error -> {
                                // Error updates the label the same way as Success, then reports
                                // the cause.
                                this.cartState.value =
                                    if (this.cartState.value == State.Idle) State.Hide(size) else State.SilentValueUpdate(
                                        size
                                    )
                                handleError(cartState.cause)
                            }
                            is FetchState.Idle -> {
                                // Idle gets the same Hide or silent-update choice as Success.
                                this.cartState.value =
                                    if (this.cartState.value == State.Idle) State.Hide(size) else State.SilentValueUpdate(
                                        size
                                    )
                            }
                        }
                    }),
                    FunctionAdapter(19, remoteLogger::recordException))
        )
        // This is a Single, so featureEnabled is set at most once per view model.
        val featureToggle = interactor.observeFeatureToggle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val featureToggleObserver = featureToggle.subscribe(
            FunctionAdapter(18, featureEnabled::setValue),
            FunctionAdapter(19, remoteLogger::recordException))
        disposables.add(featureToggleObserver)
    }

    /**
     * A CartNotFoundException is dropped without logging. Every other error is recorded remotely
     * and logged under this class's simple name.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable !is AppException.CartNotFoundException) {
            remoteLogger.recordException(throwable)
            log.e(CommonUtils.getSimpleClassName(this))
        }
    }
}
