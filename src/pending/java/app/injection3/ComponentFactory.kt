/*
 * Builds one of four objects on demand, chosen by kind, from a provider and an owner whose
 * expected types differ for each kind. A value of the wrong type fails with a ClassCastException
 * when get is called.
 */
package app.injection3

import android.app.Application
import app.di12.ObjectProvider
import orders.OrderDetailsSource
import javax.inject.Provider
import kotlin.jvm.internal.g0_2
import service.ServiceModule
import analytics.AnalyticsApi
import tracking2.TrackingUtils

class ComponentFactory(
    private val owner: Any?, private val provider: Provider<*>, private val kind: Int
) : ObjectProvider {

    /**
     * The arguments swap here: the first becomes provider and the second becomes owner, with kind
     * fixed at 0.
     */
    constructor(provider: Provider<*>, owner: Provider<*>) : this(owner, provider, 0)

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val outer = owner as Provider<*>
                return OrderDetailsViewModel(
                    provider.get() as ProductsViewModel,
                    outer.get() as OrderDetailsSource
                )
            }

            1 -> {
                val outer = owner as TrackingUtils
                return AnalyticsClient(provider.get() as AnalyticsApi)
            }

            2 -> {
                val outer = owner as ServiceModule
                return ServiceClient(provider.get() as ServiceSettings)
            }

            else -> {
                val outer = owner as g0_2
                // Any kind outside 0 to 2 builds ProductsViewModel from the provided Application
                // and a fixed cache file name.
                return ProductsViewModel(
                    provider.get() as Application, "fiam_eligible_campaigns_cache_file"
                )
            }
        }
    }
}
