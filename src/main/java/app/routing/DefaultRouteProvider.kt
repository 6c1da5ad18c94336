/*
 * Always answers with route 1002 right away, wrapped in a Single.
 */
package app.routing

import io.reactivex.Single

class DefaultRouteProvider : RouteProvider {
    override fun getRoute(): Single<Int> {
        return Single.just(1002)
    }
}
