/*
 * No-op action for callers that need a () -> Unit.
 */
package listdetails

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
