/*
 * A reusable zero-argument function object that does nothing when invoked.
 */
package app.navigation16

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
