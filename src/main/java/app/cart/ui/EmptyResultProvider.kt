/*
 * No-op callback: invoking it has no effect and returns Unit.
 */
package app.cart.ui

object EmptyResultProvider : () -> Unit {
    override fun invoke() = Unit
}
