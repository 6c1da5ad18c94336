/*
 * Single-method callback invoked on cancel; a lambda can implement it.
 */
package app.ui.callbacks

fun interface CancelListener {
    fun onCancel()
}
