/*
 * Identifiable state pairing a non-null id with a values map.
 */
package app.state

class IdWithValuesAltState(
    override val id: String,
    val values: Map<String, Any>,
) : Identifiable
