package app.interceptor

import execution.DefaultQueryExecutor
import data.query.QueryExecutor
import flowutil.FlowUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import graphql.response.ExecutableOperation
import graphql.response.MapperInput
import query.QueryOperation
import graphql.response.QueryRequest

/**
 * A [Interceptor] that will call [QueryExecutor.execute]
 *
 * @param source The object to use as a source of data.
 * @param dispatcher The [CoroutineDispatcher] from where the data will emit.
 */
class DispatchInterceptor(
	source: DefaultQueryExecutor,
	secondarySource: QueryExecutor,
	private val dispatcher: CoroutineDispatcher
) : Interceptor {

	private val source: QueryExecutor = source

	override fun <D : QueryOperation.Data> intercept(request: QueryRequest<D>, chain: InterceptorChain): Flow<MapperInput<D>> {

		// Any request that is not an executable operation fails with IllegalStateException before
		// anything executes.
		check(request.operation is ExecutableOperation<*>) { "" }

		// chain.proceed is never called, so interceptors placed after this one never run. The
		// executor's flow emits on the given dispatcher.
		return FlowUtils.flowOnDispatcher(source.execute(request), dispatcher)
	}

}
