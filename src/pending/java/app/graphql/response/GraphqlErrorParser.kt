/*
 * Reads the value of a GraphQL response's errors field from a streaming JsonReader into a list of
 * GraphqlError. A JSON null is consumed and yields an empty list. Otherwise each object in the
 * array contributes message, locations, path and extensions, and all other keys are collected as
 * raw values in a separate map. The reader must sit on that value when called and ends just past
 * it.
 */
package app.graphql.response

import graphql.response.GraphqlError
import json.JsonReader
import json.JsonValueReader

object GraphqlErrorParser {
    /**
     * Exposes parseErrors as a static method to Java callers, who then do not go through the
     * object's INSTANCE.
     */
    @JvmStatic
    fun parseErrors(reader: JsonReader): List<GraphqlError> {
        val errors = ArrayList<GraphqlError>()
        // Checking for null first lets a null errors value be accepted instead of being opened as
        // an array.
        if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull() // consume.
            return emptyList()
        }
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            // Stays the empty string both when the key is absent and when the string read is null.
            var message = ""
            var locations: ArrayList<GraphqlError.ErrorLocation>? = null
            var path: ArrayList<Any?>? = null
            var extensions: Map<String, Any?>? = null
            var others: MutableMap<String, Any?>? = null
            while (reader.hasNext()) {
                val key: String = reader.nextName()
                when (key) {
                    "message" -> message = reader.nextString() ?: ""
                    "locations" -> {
                        // Optional field.  Only make empty collection if it was specified.
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.nextNull() // consume.
                            locations = null
                        } else {
                            locations = ArrayList()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                reader.beginObject()
                                // Stays -1 when the location object lacks that key, so {} becomes
                                // ErrorLocation(-1, -1); an unknown key inside a location is
                                // skipped.
                                var line = -1
                                var column = -1
                                while (reader.hasNext()) {
                                    val locationKey: String = reader.nextName()
                                    when (locationKey) {
                                        "line" -> line = reader.nextInt()
                                        "column" -> column = reader.nextInt()
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                                locations.add(
                                    GraphqlError.ErrorLocation(
                                        line,
                                        column,
                                    ),
                                )
                            }
                            reader.endArray()
                        }
                    }
                    "path" -> {
                        // Optional field.  Only make empty collection if it was specified.
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.nextNull() // consume.
                            path = null
                        } else {
                            path = ArrayList()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                when (reader.peek()) {
                                    // Numeric segments are read as Int and all others as String,
                                    // so a path of ["hero", 0, "name"] yields a list of String,
                                    // Int and String.
                                    JsonReader.Token.LONG, JsonReader.Token.NUMBER -> path.add(reader.nextInt())
                                    else -> path.add(reader.nextString()!!)
                                }
                            }
                            reader.endArray()
                        }
                    }
                    "extensions" -> {
                        // The safe cast turns an extensions value that is not a JSON object into
                        // null rather than throwing.
                        extensions = JsonValueReader.read(reader) as? Map<String, Any?>
                    }
                    else -> {
                        // Created only on the first unknown key, so the GraphqlError gets null
                        // others when every key is recognised.
                        if (others == null) {
                            others = mutableMapOf()
                        }
                        others.put(key, JsonValueReader.read(reader))
                    }
                }
            }
            reader.endObject()
            errors.add(
                GraphqlError(
                    message,
                    locations,
                    path,
                    extensions,
                    others,
                ),
            )
        }
        // Closing the array leaves the reader on the next field of the enclosing response object
        // for the caller.
        reader.endArray()
        return errors
    }
}
