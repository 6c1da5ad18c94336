/*
 * Shared no-op () -> Unit object; invoke returns immediately, doing nothing.
 */
package app.navigation16

object DefaultRetryHandler : () -> Unit {
    override fun invoke() {
    }
}
