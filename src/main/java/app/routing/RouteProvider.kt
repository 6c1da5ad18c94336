package app.routing

import io.reactivex.Single

/**
 * A fun interface, so a lambda returning Single<Int> can implement it.
 */
fun interface RouteProvider {

    fun getRoute(): Single<Int>
}
