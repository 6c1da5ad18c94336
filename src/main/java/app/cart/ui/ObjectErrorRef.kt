/*
 * Casts viewModel to CartViewModel on every call, so any other value throws instead of being
 * handled.
 */
package app.cart.ui

class ObjectErrorRef(val viewModel: Any?) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (viewModel as CartViewModel).handleError(p1)
}
