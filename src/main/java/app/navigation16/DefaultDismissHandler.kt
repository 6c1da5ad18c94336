/*
 * Singleton function object; invoking it performs no action at all.
 */
package app.navigation16

object DefaultDismissHandler : () -> Unit {
    override fun invoke() {
    }
}
