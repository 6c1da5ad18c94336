/*
 * Shared no-op callback object for places that need a () -> Unit.
 */
package app.di.factory5

object UnitFunction : () -> Unit {
    override fun invoke() = Unit
}
