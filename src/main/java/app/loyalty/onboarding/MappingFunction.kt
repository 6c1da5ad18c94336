package app.loyalty.onboarding

import fw0.m_2
import json.JsonReader2

class MappingFunction(
    val jsonReader: JsonReader2
) : m_2<Any?, String> {
    /**
     * Turns the incoming value into JSON text using the shared reader.
     */
    override fun apply(t: Any?): String {
        return jsonReader.toJson(t)
    }
}
