/*
 * Runs interceptors in list order, where each proceed call passes the request to
 * interceptors[index] with a chain at index + 1.
 */
package app.interceptor

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation as QueryOperation
import com.apollographql.apollo3.api.ApolloRequest

class InterceptorChain(
	val interceptors: List<Interceptor>,
	val index: Int
) {

	fun <D : QueryOperation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
		// Throws IllegalStateException past the end of the list, for example when the last
		// interceptor calls proceed.
		check(index < interceptors.size)

		val interceptor = interceptors[index]

		return interceptor.intercept(
			request = request,
			chain = InterceptorChain(
				interceptors = interceptors,
				index = index + 1
			)
		)
	}

}
