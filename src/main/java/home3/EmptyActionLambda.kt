/*
 * Supplies one shared no-op action for any place that requires a () -> Unit callback.
 */
package home3

object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
