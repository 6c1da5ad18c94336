/*
 * Parses a GraphQL JSON response for an operation into a MapperInput. First the operation's
 * variables are serialized into a map with a copy of the adapters whose context writes default
 * boolean values. A second adapter set then carries those variables in its context for the data
 * adapter. The reader is walked once, filling data, errors and extensions by key and skipping
 * unknown keys. use closes the reader afterwards, even when parsing fails.
 */
package graphql.response

import app.graphql.response.GraphqlError
import app.graphql.response.GraphqlErrorParser
import graphql.json.JsonReader
import graphql.json.JsonValueReader
import graphql.json.JsonWriter
import okio.use
import java.util.UUID

fun <D : QueryParams.Data> parse(
    customScalarAdapters: CustomScalarAdapters,
    operation: QueryParams<D>,
    reader: JsonReader,
): MapperInput<D> {
  // Serialize the variables (with default boolean values) so the data adapter can read them
  val buffer = JsonWriter()
  buffer.beginObject()
  val variablesBuilder = CustomScalarAdapters.Builder()
  variablesBuilder.adapters.putAll(customScalarAdapters.adapters)
  val variablesContext = customScalarAdapters.adapterContext.newBuilder()
  variablesContext.serializeVariablesWithDefaultBooleanValues = true
  variablesBuilder.adapterContext = variablesContext.build()
  operation.serializeVariables(buffer, variablesBuilder.build())
  buffer.endObject()
  val variables = Executable.Variables(buffer.root() as Map<String, Any?>)
  val builder = CustomScalarAdapters.Builder()
  builder.adapters.putAll(customScalarAdapters.adapters)
  val context = customScalarAdapters.adapterContext.newBuilder()
  context.variables = variables
  builder.adapterContext = context.build()
  val adapters = builder.build()
  return reader.use {
    var data: D? = null
    var errors: List<GraphqlError>? = null
    var extensions: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "data" ->
            data = ResponseAdapterFactory.adapt(operation.adapter()).fromJson(reader, adapters)
        "errors" ->
            errors = GraphqlErrorParser.parseErrors(reader)
        "extensions" ->
            extensions = JsonValueReader.read(reader) as? Map<String, Any?>
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    // Each result gets a random UUID. Missing data or errors stay null, but missing extensions
    // become an empty map.
    MapperInput(
        UUID.randomUUID(),
        operation,
        data,
        errors,
        extensions ?: emptyMap(),
        ResponseSource.Empty,
        false,
    )
  }
}
