/*
 * Converts a GraphQL custom scalar between JSON and CustomScalar, which wraps a string-keyed map
 * read and written through Apollo's generic AnyAdapter.
 */
package app.di14

import app.links2.CustomScalar
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class MapScalarAdapter : ResponseAdapter<CustomScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomScalar {
        // AnyAdapter reads the next JSON value of any shape; the cast assumes that value is a JSON
        // object whose entries become the map.
        return CustomScalar(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any>)
    }

    // Writes the map back as a JSON object; a scalar without values is written as null.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalar) {
        value.values?.let { AnyAdapter.toJson(writer, customScalarAdapters, it) } ?: writer.nullValue()
    }
}
