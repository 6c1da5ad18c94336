package data.query

import graphql.http.QueryPair
import http.Headers

fun List<QueryPair>.toParameters(): Headers {
    val builder = Headers.Builder()
    for (pair in this) {
        // Pairs are added in list order. An empty list builds with nothing added.
        builder.add(pair.name, pair.value)
    }
    return builder.build()
}
