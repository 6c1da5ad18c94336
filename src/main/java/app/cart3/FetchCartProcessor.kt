/*
 * Runs cart fetches one at a time and publishes their progress on state subjects. Requests pushed
 * to fetchRequests are debounced and marked Processing on cartUpdateState before their fetch runs.
 * Each success sets Success on both state subjects, stops the edit_cart trace and, when asked,
 * signals a price recalculation. A failure triggers a recovery step and is then retried, so the
 * pipeline subscribed in init keeps accepting requests.
 */
package app.cart3

import app.cart4.CartSource
import app.errors.CartException
import app.module.LogSink
import app.performance.trace.PerformanceTracer
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class FetchCartProcessor(
    val fetchDataSource: FetchCartUseCase,
    observeScheduler: Scheduler,
    val scheduler: Scheduler,
    val configurationRepository: CartSource,
    val analytics: LogSink,
    val eventTracker: PerformanceTracer,
) {

    val fetchRequests = PublishSubject.create<FetchRequest>()
    /**
     * It starts at Success, so a new subscriber sees a state before any fetch has run.
     */
    val fetchStateStore: BehaviorSubject<FetchState> = BehaviorSubject.createDefault<FetchState>(FetchState.Success)
    val priceRecalculationState = PublishSubject.create<FetchState>()
    val cartUpdateState = PublishSubject.create<FetchState>()

    init {
        // Only the last request of a burst goes through, because a new request within 1000 ms
        // replaces the pending one.
        val observed = fetchRequests
            .debounce(1000L,
                TimeUnit.MILLISECONDS)
            .observeOn(observeScheduler)
        val requests: Observable<FetchRequest> = observed.doOnNext(
            { _: FetchRequest -> cartUpdateState.onNext(FetchState.Processing) }
        )
        // Fetches run one after another; each request is passed on once its fetch completes.
        val fetched = requests.concatMap { request: FetchRequest ->
            fetchDataSource.execute(request).andThen(Observable.just(request))
        }
        // An outdated cart is reloaded and fetched again before the error is passed on
        val recovered = fetched.onErrorResumeNext { x: Throwable ->
            val recovery: Completable = if (x is CartException.Outdated) {
                // The reload sets Processing, fetches the cart from CartSource as a Get with the
                // flag false, and then sets Success. The failed request itself is not emitted
                // again.
                val refetch = Completable.fromAction { fetchStateStore.onNext(FetchState.Processing) }
                    .andThen(configurationRepository.observeCart())
                    .flatMapCompletable { cart: UserCart -> fetchDataSource.execute(FetchRequest.Get(cart, false)) }
                refetch.doOnComplete { fetchStateStore.onNext(FetchState.Success) }
            } else {
                // Errors other than Outdated get no refetch: they are reported as an Error state,
                // after which fetchStateStore is reset to Idle, and then passed on.
                Completable.fromAction {
                    cartUpdateState.onNext(FetchState.Error(x))
                    fetchStateStore.onNext(FetchState.Error(x))
                    fetchStateStore.onNext(FetchState.Idle)
                }
            }
            // After recovery the original error is still emitted, so retry below resubscribes to
            // fetchRequests. If the recovery itself fails, that error is the one retried.
            recovery.andThen(Observable.error<FetchRequest>(x))
        }
        // With retry unbounded, errors never reach the subscriber, which has no error handler.
        val retried: Observable<FetchRequest> = recovered.retry()
        retried.subscribe(
                { request: FetchRequest ->
                    cartUpdateState.onNext(FetchState.Success)
                    fetchStateStore.onNext(FetchState.Success)
                    eventTracker.stopTrace("edit_cart", "success_type")
                    // Only requests with forceCartPriceRecalculation emit on
                    // priceRecalculationState.
                    if (request.forceCartPriceRecalculation) {
                        priceRecalculationState.onNext(FetchState.Success)
                    }
                }
        )
    }
}
