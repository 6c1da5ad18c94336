package network.errors

import network.http.QueryPair
import network.io.ResponseSource

/**
 * The client received an error http response
 */
class HttpErrorException(
    val headers: List<QueryPair>,
    val response: ResponseSource?, message: String
) : ApiException(message)
