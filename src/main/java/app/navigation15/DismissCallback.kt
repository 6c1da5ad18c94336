/*
 * Single-method callback run when something is dismissed; a lambda can implement it.
 */
package app.navigation15

fun interface DismissCallback {
    fun onDismiss()
}
