/*
 * Object provider that picks one of three constructions by kind. Kind 0 returns the stream of the
 * injected TriggerSource. Kind 1 builds a shared, already connected flowable of foreground events
 * and registers its watcher on the application. Any other kind creates a FileStore for the
 * application under a fixed file name. The module is cast to a kind-specific type, so a mismatched
 * module throws ClassCastException.
 */
package providers

import android.app.Application
import app.di12.ObjectProvider
import app.inject.NullChecks
import app.injection3.FileStore
import app.injection3.ForegroundWatcher
import app.injection3.TriggerSource
import app.reactive.BackpressureStrategy
import app.reactive.internal.ConnectionConsumer
import tracking2.TrackingUtils
import javax.inject.Provider
import kotlin.jvm.internal.g0_2

class AnalyticsProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int,
) : ObjectProvider {

    override fun get(): Any {
        when (kind) {
            0 -> {
                val m = module as TrackingUtils
                val triggers = provider.get() as TriggerSource
                val stream = triggers.stream
                // The stream must not be null, because the provided value is declared
                // non-nullable.
                NullChecks.checkProvided(stream, "Cannot return null from a non-@Nullable @Provides method")
                return stream
            }
            1 -> {
                val m = module as ForegroundModule
                val app = provider.get() as Application
                val callbacks = ForegroundWatcher()
                // BUFFER keeps events queued while consumers lag, and publish shares one upstream
                // among all subscribers.
                val o = callbacks.foregroundEvents.toFlowable(BackpressureStrategy.BUFFER).publish()
                // Connecting at once makes the stream live before anyone subscribes.
                o.connect(ConnectionConsumer())
                // Registered after connecting, so the first lifecycle callbacks already reach a
                // live stream.
                app.registerActivityLifecycleCallbacks(callbacks)
                return o
            }
            else -> {
                val m = module as g0_2
                val app = provider.get() as Application
                return FileStore(app, "rate_limit_store_file")
            }
        }
    }
}
