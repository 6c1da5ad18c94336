/*
 * Provides a shared function object that does nothing and returns Unit.
 */
package app.dropin

object UnitSupplier : () -> Unit {
    override operator fun invoke() = Unit
}
