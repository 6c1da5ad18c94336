/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.productdetails

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
