package home3

import app.analytics.events7.TrackedEventPreset
import app.envconfig.CallbackAdapter
import app.envconfig.FunctionConsumer

class RefreshComponentsAction(
    private val presenter: HomePresenter

) : () -> Unit {
    override fun invoke() {
        // The event is tracked before loading starts, so it is sent whatever the load's outcome.
        val trackingEvent = TrackedEventPreset(18, 0)
        presenter.analyticsTracker.track<Any>(trackingEvent, null)
        val selectedAddress = presenter.interactor.loadComponents(null)
            .l(bw0.a_2.a())
            .p(yw0.a_2.c)
        val resolvedTimeSlotConsumer = ShowBooleanLambda(presenter)
        val operatorAdapter = FunctionConsumer(28, resolvedTimeSlotConsumer)
        val plainErrorHandler = NoopErrorLambda
        val adapter = CallbackAdapter(22, plainErrorHandler)
        val observer2 = jw0.g_2(operatorAdapter, adapter)
        // The subscription starts here, and the observer is then kept in the presenter's
        // disposables.
        selectedAddress.d(observer2)
        presenter.disposables.b(observer2)
    }

}
