/*
 * Shared error callbacks: one rethrows the throwable, the other discards it.
 */
package app.data2

object RxFunctions {
    // region Fields

    val rethrowAction: (Throwable) -> Unit = { e -> throw e }

    val ignoreAction: (Throwable) -> Unit = {}

    // endregion
}
