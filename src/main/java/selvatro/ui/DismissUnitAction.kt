/*
 * Shared no-argument callback that does nothing and returns Unit.
 */
package selvatro.ui

internal object DismissUnitAction : () -> Unit {
    override fun invoke() = Unit
}
