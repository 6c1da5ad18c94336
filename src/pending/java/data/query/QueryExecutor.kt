package data.query

import flow.FlowResult
import graphql.response.MapperInput
import graphql.response.QueryParams
import graphql.response.QueryRequest

interface QueryExecutor {

    /**
     * The result is typed by the request's data type D, so callers need no cast.
     */
    fun <D : QueryParams.Data> execute(queryRequest: QueryRequest<D>): FlowResult<MapperInput<D>>

    fun dispose()
}
