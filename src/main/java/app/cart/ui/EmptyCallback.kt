/*
 * A no-argument callback whose invoke does nothing.
 */
package app.cart.ui

object EmptyCallback : Function0<Unit> {
  override fun invoke() {}
}
