/*
 * Immutable options whose defaults are reason zero, both flags true and no navigation callback.
 */
package app.params

data class Params(
    val reason: Int = 0,
    val shouldOpenLogin: Boolean = true,
    val shouldInvalidateToken: Boolean = true,
    val customNavigation: ((CustomizedParams) -> Unit)? = null
)
