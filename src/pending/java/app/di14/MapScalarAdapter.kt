package app.di14

import app.links2.CustomScalar
import graphql.response.CustomScalarAdapters
import graphql.response.ResponseAdapter
import graphql.response.ResponseAdapters
import app.data2.JsonReader2

class MapScalarAdapter : ResponseAdapter<CustomScalar> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CustomScalar {
        // The JSON value must be an object; the cast checks only that the result is a Map, not its
        // key or value types.
        return CustomScalar(ResponseAdapters.MapAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any>)
    }
}
