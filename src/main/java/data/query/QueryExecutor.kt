/*
 * Contract for running an Apollo request as a Flow of responses, plus a separate dispose call on
 * the executor.
 */
package data.query

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest

interface QueryExecutor {

    fun <D : Operation.Data> execute(queryRequest: ApolloRequest<D>): Flow<ApolloResponse<D>>

    fun dispose()
}
