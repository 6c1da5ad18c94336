/*
 * Wraps a BranchOnBoolean as a (Boolean) -> Unit, forwarding each value unchanged.
 */
package app.loyalty

class BooleanInvokeAdapter(
    private val receiver: BranchOnBoolean
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        receiver.invoke(p1)
    }
}
