package app.orderdetails

import java.util.concurrent.TimeUnit

/**
 * The 3000L is read in milliseconds, three seconds.
 */
private val DebouncedRouteObservableMapper: (List<Any>) -> Any =
    { array -> ow0.i_2(aw0.r_2.l(array), 3000L, TimeUnit.MILLISECONDS, yw0.a_2.b) }
