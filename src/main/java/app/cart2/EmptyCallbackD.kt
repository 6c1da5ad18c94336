/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package app.cart2

object EmptyCallbackD : () -> Unit {
    override fun invoke() {
    }
}
