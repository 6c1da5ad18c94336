/*
 * Identifiable state holding a non-null id and a values map.
 */
package app.state

class IdWithValuesState(
    override val id: String,
    val values: Map<String, Any>,
) : Identifiable
