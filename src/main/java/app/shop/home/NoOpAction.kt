/*
 * Shared action that does nothing when invoked, for callers that need a no-argument function.
 */
package app.shop.home

object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
