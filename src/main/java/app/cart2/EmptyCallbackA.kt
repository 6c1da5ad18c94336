/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package app.cart2

object EmptyCallbackA : () -> Unit {
    override fun invoke() {
    }
}
