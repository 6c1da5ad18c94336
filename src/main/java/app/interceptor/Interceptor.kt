/*
 * Declares one link of a request chain, which receives the request plus the rest of the chain and
 * returns a flow of responses.
 */
package app.interceptor

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation as QueryOperation
import com.apollographql.apollo3.api.ApolloRequest

interface Interceptor {
	fun <D : QueryOperation.Data> intercept(request: ApolloRequest<D>, chain: InterceptorChain): Flow<ApolloResponse<D>>
}
