/*
 * Creates a network-layer object chosen by the kind fixed at construction, returning a new
 * instance on each get call.
 */
package app.di14

import app.network.interceptor.GraphQlErrorFlowTransformer
import app.network.interceptor.UatHeaderInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.Executors
import dagger.internal.Factory

class NetworkComponentFactory(private val module: NetworkModule, private val kind: Int) :
    Factory<Any> {
    override fun get() : Any {
        // Kind 0 yields the UAT header interceptor, 1 the GraphQL error transformer, 2 a
        // BODY-level logger, and any other value a single-thread executor.
        return when (kind) {
            0 -> {
                UatHeaderInterceptor()
            }

            1 -> {
                GraphQlErrorFlowTransformer()
            }

            2 -> {
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            }

            else -> {
                Executors.newSingleThreadExecutor()
            }
        }
    }
}
