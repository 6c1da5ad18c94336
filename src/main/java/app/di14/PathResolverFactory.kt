/*
 * Dagger factory that passes the provider's object through, cast to NearestPointFinderImpl when id
 * is 0 and cast to CarRouteUpdater otherwise.
 */
package app.di14

import common.CommonUtils
import app.di.cache.CarRouteUpdater
import app.maps.route.NearestPointFinderImpl
import dagger.internal.Factory
import javax.inject.Provider

class PathResolverFactory(val module: CommonUtils, val provider: Provider<*>, val id: Int) : Factory<Any> {

    override fun get(): Any {
        when(id) {
            0 -> {
                val repository = provider.get() as NearestPointFinderImpl
                return repository
            }
        }
        // Any id other than 0 falls through to this cast.
        val serialContextProvider = provider.get() as CarRouteUpdater
        return serialContextProvider
    }

}
