package app.state

import graphql.response.QueryParams
import graphql.response.QueryRequest

/**
 * Wraps a query request whose data type is bounded by QueryParams.Data.
 */
class RequestState<D: QueryParams.Data>(
    val request: QueryRequest<D>,
) : ResultState
