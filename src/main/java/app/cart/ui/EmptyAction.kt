/*
 * A shared callback that does nothing when invoked.
 */
package app.cart.ui

object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
