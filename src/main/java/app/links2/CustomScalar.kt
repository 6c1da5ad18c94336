/*
 * Wraps an optional string-keyed map of arbitrary values; unlike its neighbours it has no
 * serialized-name mappings.
 */
package app.links2

data class CustomScalar(
    val values: Map<String, Any>?
)
