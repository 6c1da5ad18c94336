/*
 * A zero-argument callback that does nothing, shared as NO_OP.
 */
package app.cart2

class NoOpAction() : () -> Unit {

    override fun invoke() { }

    companion object {
        val NO_OP = NoOpAction()
    }
}
