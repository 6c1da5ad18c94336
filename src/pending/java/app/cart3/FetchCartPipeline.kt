/*
 * Runs one cart fetch for a request and returns a Single that gives the request back. The fetch
 * completes into the request, sets the processing state on success and on failure, and reports
 * errors through FetchErrorHandler. Its result is combined with a refresh flag that a timer can
 * update.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FetchCartPipeline(private val owner: DeliveryInteractor) : Function1<FetchRequest, Any?> {
    override operator fun invoke(view: FetchRequest): Any? {
        val request = view
        val fetchPipeline = owner.fetchDataSource.execute(request)
            .toSingleDefault(request)
            .doOnEvent(SetProcessingState(owner))
            .doOnError(FetchErrorHandler(owner, request))
            .toObservable()

        // Starts with false, so combineLatest can emit as soon as the fetch gives the request,
        // without waiting for the timer.
        val refreshTicks = BehaviorSubject.create<Boolean>().apply { onNext(false) }

        // Single timer on the computation scheduler; its tick is delivered on the owner's scheduler
        val timerSubscription = pw0.y_2(TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(owner.scheduler)
            .subscribe(DelayElapsedHandler(refreshTicks, owner))

        // first(request) keeps only the first combined value. It falls back to the request if the
        // combined stream completes empty, and it passes fetch errors on.
        return Observable.combineLatest(
            refreshTicks,
            fetchPipeline,
            FetchRequestCombiner(timerSubscription)
        ).first(request)
    }
}
