/*
 * Identifiable state wrapping an exception as a Throwable, with null id.
 */
package app.state

class ErrorResultState(
    error: Exception,
) : Identifiable {
    val error: Throwable = error

    override val id: String?
        get() = null
}
