/*
 * A shared callback that does nothing, for parameters that need a () -> Unit.
 */
package app.points.screens

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
