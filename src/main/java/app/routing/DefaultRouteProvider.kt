package app.routing

import aw0.x_2
import pw0.r_2

class DefaultRouteProvider : RouteProvider {
    override fun getRoute(): r_2<Int> {
        // Returns the same fixed value on every call.
        return x_2.k(1002)
    }
}
