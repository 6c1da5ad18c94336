/*
 * Shared no-op function object that takes no arguments and returns Unit.
 */
package createlist

object UnitSupplier : () -> Unit {
    override fun invoke() {
        // No-op implementation
    }
}
