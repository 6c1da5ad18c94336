package app.state

import graphql.response.QueryParams
import graphql.response.QueryRequest

/**
 * Has the same shape as RequestState and is told apart only by type.
 */
class RequestStateAlt<D: QueryParams.Data>(
    val request: QueryRequest<D>,
) : ResultState
