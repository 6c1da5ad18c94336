/*
 * Signals a GraphQL failure as an ApiException while keeping the returned errors, which may be
 * null.
 */
package app.graphql

import com.apollographql.apollo3.api.Error as GraphqlError
import network.errors.ApiException

data class GraphQlInternalException(val errors: List<GraphqlError>?) :
    ApiException(message = "GraphQl internal error")
