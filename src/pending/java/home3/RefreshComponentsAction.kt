package home3

import app.analytics.events7.TrackedEventPreset
import app.envconfig.CallbackAdapter
import app.envconfig.FunctionConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RefreshComponentsAction(
    private val presenter: HomePresenter

) : () -> Unit {
    override fun invoke() {
        // The event is tracked before loading starts, so it is sent whatever the load's outcome.
        val trackingEvent = TrackedEventPreset(18, 0)
        presenter.analyticsTracker.track<Any>(trackingEvent, null)
        val selectedAddress = presenter.interactor.loadComponents(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val resolvedTimeSlotConsumer = ShowBooleanLambda(presenter)
        val operatorAdapter = FunctionConsumer(28, resolvedTimeSlotConsumer)
        val plainErrorHandler = NoopErrorLambda
        val adapter = CallbackAdapter(22, plainErrorHandler)
        // The subscription starts here, and the observer is then kept in the presenter's
        // disposables.
        val observer2 = selectedAddress.subscribe(operatorAdapter, adapter)
        presenter.disposables.add(observer2)
    }

}
