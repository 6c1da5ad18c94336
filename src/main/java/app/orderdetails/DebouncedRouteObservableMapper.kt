package app.orderdetails

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Wraps the given list in a one-item Observable, debounced by 3000 ms on the computation
 * scheduler; the result is typed as Any, so callers must cast it.
 */
internal val DebouncedRouteObservableMapper: (List<Any>) -> Any =
    { array -> Observable.just(array).debounce(3000L, TimeUnit.MILLISECONDS, Schedulers.computation()) }
