/*
 * ResultState wrapping an Apollo request for one operation's data type.
 */
package app.state

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest

class RequestStateAlt<D: Operation.Data>(
    val request: ApolloRequest<D>,
) : ResultState
