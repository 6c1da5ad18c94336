package app.di14

import app.links2.CustomScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the CMS scalar as a JSON object into a map, as MapScalarAdapter does for the other GraphQL
 * reader. A value that is not an object fails the cast.
 */
class GraphQlScalarAdapter : Adapter<CustomScalar> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomScalar =
        CustomScalar(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalar) {
        val map = value.values
        if (map == null) {
            writer.nullValue()
        } else {
            AnyAdapter.toJson(writer, customScalarAdapters, map)
        }
    }
}
