/*
 * Records a fixed analytics event, then calls the interactor's checkCondition with null and routes
 * the Boolean result to ShowBooleanLambda. The check runs on io, results arrive on the main
 * thread, and the subscription is kept in the presenter's disposables.
 */
package home3

import app.analytics.events7.TrackedEventPreset
import io.reactivex.rxjava3.functions.Consumer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RefreshComponentsAction(
    private val presenter: HomePresenter

) : () -> Unit {
    override fun invoke() {
        val trackingEvent = TrackedEventPreset(18, 0)
        presenter.analyticsTracker.track(trackingEvent, null)
        val selectedAddress = presenter.interactor.checkCondition(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val resolvedTimeSlotConsumer = ShowBooleanLambda(presenter)
        val operatorAdapter = Consumer<Boolean>(resolvedTimeSlotConsumer)
        val plainErrorHandler = NoopErrorLambda()
        // Because an error consumer is supplied, a failed check goes to NoopErrorLambda instead of
        // RxJava's missing-handler path.
        val adapter = Consumer<Throwable>(plainErrorHandler)
        val observer2 = selectedAddress.subscribe(operatorAdapter, adapter)
        presenter.disposables.add(observer2)
    }

}
