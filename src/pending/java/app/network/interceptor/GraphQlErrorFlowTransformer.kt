package app.network.interceptor

import android.accounts.NetworkErrorException
import app.graphql.GraphQlInternalException
import app.interceptor.Interceptor
import app.interceptor.InterceptorChain
import graphql.response.QueryRequest
import graphql.response.QueryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class GraphQlErrorFlowTransformer : Interceptor {
    /**
     * catch sits before onEach, so it only wraps upstream failures and a GraphQlInternalException
     * thrown below is not rewrapped.
     */
    override fun intercept(request: QueryRequest, chain: InterceptorChain): Flow<QueryResponse> = chain
        .proceed(request)
        .catch { throw NetworkErrorException(it) }
        .onEach { queryResponse ->
            if (!queryResponse.errors.isNullOrEmpty()) throw GraphQlInternalException(queryResponse.errors)
        }
}
