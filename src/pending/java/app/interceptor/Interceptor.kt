package app.interceptor

import kotlinx.coroutines.flow.Flow
import graphql.response.MapperInput
import query.QueryOperation
import graphql.response.QueryRequest

interface Interceptor {
	/**
	 * The chain passed in is already positioned just past this interceptor.
	 */
	fun <D : QueryOperation.Data> intercept(request: QueryRequest<D>, chain: InterceptorChain): Flow<MapperInput<D>>
}
