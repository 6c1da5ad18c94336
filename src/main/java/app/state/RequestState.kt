package app.state

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest

/**
 * Wraps a query request whose data type is bounded by Operation.Data.
 */
class RequestState<D: Operation.Data>(
    val request: ApolloRequest<D>,
) : ResultState
