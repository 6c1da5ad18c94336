package app.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The custom scalar of the CMS page query: its page and root fields arrive as JSON objects and
 * are read into app.links2.CustomScalar by GraphQlScalarAdapter. The name does not appear in the
 * query document; the client and the parsers only have to agree on it.
 */
class CustomScalar {
    companion object {
        val type = CustomScalarType("CustomScalar", "app.links2.CustomScalar")
    }
}
