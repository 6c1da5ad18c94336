/*
 * An Apollo interceptor that turns failures in the response flow into exceptions.
 */
package app.network.interceptor

import android.accounts.NetworkErrorException
import app.graphql.GraphQlInternalException
import com.apollographql.apollo3.interceptor.ApolloInterceptor as Interceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain as InterceptorChain
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class GraphQlErrorFlowTransformer : Interceptor {
    /**
     * Upstream exceptions are wrapped in NetworkErrorException. After that, any response whose
     * errors list is non-empty throws GraphQlInternalException. Because catch sits before onEach,
     * that GraphQL exception is not wrapped again.
     */
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: InterceptorChain): Flow<ApolloResponse<D>> = chain

        .proceed(request)
        .catch { throw NetworkErrorException(it) }
        .onEach { queryResponse ->
            if (!queryResponse.errors.isNullOrEmpty()) throw GraphQlInternalException(queryResponse.errors)
        }
}
