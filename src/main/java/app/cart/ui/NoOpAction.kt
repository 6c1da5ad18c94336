/*
 * Singleton no-argument function whose invoke does nothing.
 */
package app.cart.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {}

}
