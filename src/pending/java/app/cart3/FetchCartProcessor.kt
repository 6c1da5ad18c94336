package app.cart3

import app.cart4.CartSource
import app.errors.CartException
import app.module.LogSink
import app.performance.trace.PerformanceTracer
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.cart.UserCart
import java.util.concurrent.TimeUnit

/**
 * Each request sets cartUpdateState to Loading before it is fetched; each successful request sets
 * cartUpdateState and fetchStateStore to Success and logs an edit_cart event.
 */
class FetchCartProcessor(
    val fetchDataSource: FetchCartUseCase,
    observeScheduler: aw0.w,
    val scheduler: aw0.w,
    val configurationRepository: CartSource,
    val analytics: LogSink,
    val eventTracker: PerformanceTracer,
) {

    val fetchRequests = zw0.b<FetchRequest>()
    val fetchStateStore: zw0.a<FetchState> = zw0.a.s<FetchState>(FetchState.Success)
    val priceRecalculationState = zw0.b<FetchState>()
    val cartUpdateState = zw0.b<FetchState>()

    init {
        val observed = fetchRequests
            .h(1000L,
                TimeUnit.MILLISECONDS)
            .m(observeScheduler)
        val requests: aw0.r<FetchRequest> = ow0.l(
            observed,
            { _: FetchRequest -> cartUpdateState.e(FetchState.Loading) },
            hw0.a.d,
            hw0.a.c
        )
        val fetched = requests.g { request: FetchRequest ->
            fetchDataSource.execute(request)
        }
        // An outdated cart is reloaded and fetched again before the error is passed on
        val recovered = ow0.h0(fetched) { x: Throwable ->
            val recovery: aw0.b = if (x is CartException.Outdated) {
                // fetchStateStore goes to Loading before the user cart is read, and that cart is
                // sent again as a Get request with false as its second argument.
                val refetch = pw0.k(
                    kw0.d({ fetchStateStore.e(FetchState.Loading) }, 1)
                        .d(configurationRepository.getUserCart())
                ) { cart: UserCart -> fetchDataSource.execute(FetchRequest.Get(cart, false)) }
                // fetchStateStore returns to Success only through this path, after the refetch.
                kw0.p(
                    refetch,
                    hw0.a.d,
                    hw0.a.d,
                    { fetchStateStore.e(FetchState.Success) },
                    hw0.a.c
                )
            } else {
                // Errors other than Outdated get no refetch and are passed on as they are.
                kw0.g.d
            }
            nw0.a(recovery, ow0.r(hw0.a.p(x)))
        }
        val retried: aw0.r<FetchRequest> = ow0.i0(recovered, hw0.a.g)
        retried.b(
            jw0.k(
                { request: FetchRequest ->
                    cartUpdateState.e(FetchState.Success)
                    fetchStateStore.e(FetchState.Success)
                    eventTracker.trackEvent("edit_cart", "success_type")
                    // Only requests that ask for forced recalculation signal
                    // priceRecalculationState; the other states update for every success.
                    if (request.forceCartPriceRecalculation) {
                        priceRecalculationState.e(FetchState.Success)
                    }
                },
                hw0.a.e,
                hw0.a.c
            )
        )
    }
}
