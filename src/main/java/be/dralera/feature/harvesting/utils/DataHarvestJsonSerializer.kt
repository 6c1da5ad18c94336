/*
 * Custom Gson serializer that writes a DataHarvestBody as a JSON object holding one nested
 * ruleDataHolder object, with each map entry as a string property.
 */
package be.dralera.feature.harvesting.utils

import be.dralera.feature.harvesting.model.request.DataHarvestBody

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import javax.inject.Inject

class DataHarvestJsonSerializer @Inject constructor(): JsonSerializer<Any?> {
    override fun serialize(
        src: Any?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Any src that is not a DataHarvestBody, null included, makes this cast throw.
        val value = src as DataHarvestBody
        val result = JsonObject()
        val map = JsonObject()
        // Entries are added in the map's iteration order, and the context is never used, so every
        // value is written as a plain JSON string.
        value.ruleDataHolder.forEach { (key: String, value: String) ->
            map.addProperty(key, value)
        }
        result.add("ruleDataHolder", map)
        return result
    }
}
