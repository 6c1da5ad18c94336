package app.routing

import pw0.r_2

/**
 * A fun interface, so a lambda returning r_2<Int> can implement it.
 */
fun interface RouteProvider {

    fun getRoute(): r_2<Int>
}
