/*
 * Copies Apollo HTTP headers into an OkHttp Headers object, keeping their order and any repeated
 * names.
 */
package data.query

import com.apollographql.apollo3.api.http.HttpHeader as QueryPair
import okhttp3.Headers

fun List<QueryPair>.toParameters(): Headers {
    val builder = Headers.Builder()
    for (pair in this) {
        builder.add(pair.name, pair.value)
    }
    return builder.build()
}
