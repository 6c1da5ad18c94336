/*
 * Identifiable state holding only a values map; its id is always null.
 */
package app.state

class MapResultState(
    val values: Map<String, Any>,
) : Identifiable {
    override val id: String?
        get() = null
}
