/*
 * A closeable session client that owns a coroutine scope and two query executors, connection and
 * transport. Construction creates the scope on the default dispatcher and wraps both executors,
 * with that dispatcher, in a DispatchInterceptor. Closing cancels the scope's job, then disposes
 * the connection and after it the transport.
 */
package http.session

import app.flow.FlowConstants
import app.interceptor.DispatchInterceptor
import app.interceptor.Interceptor
import app.session.EventSource
import data.query.QueryExecutor
import graphql.response.SessionConfig
import graphql.response.SessionContext
import graphql.response.QueryPair
import graphql.response.EmptySessionContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.Closeable

class SessionClient(
    val connection: QueryExecutor,
    val config: SessionConfig,
    val transport: QueryExecutor,
    val interceptors: List<Interceptor>,
    val context: SessionContext
) : Closeable {

    val eventSource: EventSource? = null
    val sessionEvents: List<QueryPair>? = null
    val enableRetry: Boolean? = null
    val enableCompression: Boolean? = null
    val enableLogging: Boolean? = null

    override fun close() {
        val coroutineScope = scope.coroutineScope
        
        // CoroutineScope(dispatcher) adds a Job when the context lacks one, so the scope built in
        // init has one. This throw only covers a scope without one.
        val job = coroutineScope.coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $coroutineScope")
        
        // The job is cancelled before either executor is disposed.
        job.cancel()
        
        val activeConnection = connection
        activeConnection.dispose()
        
        val activeTransport = transport
        activeTransport.dispose()
    }

    class Builder {
        val interceptorList = mutableListOf<Interceptor>()
        val engineBuilder = SessionConfig.Builder()
        var baseUrl: String? = null
        var auth: Any? = null
        var serializer: Any? = null
        val emptyContext = EmptySessionContext
        
        val eventList = mutableListOf<QueryPair>()

        init {
            val dispatcher = FlowConstants.defaultDispatcher
        }
    }

    val scope: ScopeElement
    val routing: DispatchInterceptor

    /**
     * Property initializers and init blocks run in declaration order. So this runs after the
     * nullable fields above, and scope and routing are assigned only here.
     */
    init {
        this.scope = run {
            val dispatcher = FlowConstants.defaultDispatcher
            val dispatcherScope = CoroutineScope(dispatcher)
            ScopeElement(dispatcher, dispatcherScope)
        }
        
        val activeConnection = connection
        val activeTransport = transport
        this.routing = DispatchInterceptor(activeConnection, activeTransport, FlowConstants.defaultDispatcher)
    }
}
