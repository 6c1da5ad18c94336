/*
 * A no-argument callback that does nothing when invoked.
 */
package braveria.viewer2

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
