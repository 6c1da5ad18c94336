/*
 * Object provider with two kinds. Kind 0 builds a channel to the host string from the injected
 * provider, using a process-wide ChannelRegistry created on first use. Any other kind creates a
 * FileStore for the application under a fixed file name. Registry setup runs under a lock on the
 * ChannelRegistry class, so concurrent first calls create and fill it only once. Later calls reuse
 * the stored instance.
 */
package providers

import android.app.Application
import app.checkout.CheckoutProvider
import app.di11.ChannelRegistry
import app.di11.ServiceLoaders
import app.di11.ServiceProvider
import app.di12.ObjectProvider
import app.inject.NullChecks
import app.injection3.FileStore
import javax.inject.Provider
import kotlin.jvm.internal.g0_2

class ServiceProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int,
) : ObjectProvider {

    override fun get(): Any {
        when (kind) {
            0 -> {
                val m = module as CheckoutProvider
                val host = provider.get() as String
                val registry = synchronized(ChannelRegistry::class.java) {
                    if (ChannelRegistry.instance == null) {
                        // Discovers providers through the service loader and the hard-coded class
                        // list, with ProviderPriority as the ordering.
                        val providers = ServiceLoaders.loadAll(
                            ServiceProvider::class.java,
                            ChannelRegistry.hardCodedClasses(),
                            ServiceProvider::class.java.classLoader,
                            ChannelRegistry.ProviderPriority()
                        )
                        ChannelRegistry.instance = ChannelRegistry()
                        for (provider0 in providers) {
                            ChannelRegistry.logger.fine("Service loader found $provider0")
                            ChannelRegistry.instance!!.addProvider(provider0)
                        }
                        // refresh runs only after every provider is added, so the registry's pick
                        // reflects the full set.
                        ChannelRegistry.instance!!.refresh()
                    }
                    ChannelRegistry.instance
                }
                // With no usable provider, this throws ProviderNotFoundException instead of
                // returning a null channel.
                val channelProvider = registry!!.provider()
                    ?: throw ServiceProvider.ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact")
                val channel = channelProvider.forTarget(host).build()
                // The built channel must not be null, since the provided value is non-nullable.
                NullChecks.checkProvided(channel, "Cannot return null from a non-@Nullable @Provides method")
                return channel
            }
            else -> {
                val m = module as g0_2
                val app = provider.get() as Application
                return FileStore(app, "fiam_impressions_store_file")
            }
        }
    }
}
