/*
 * A stateless singleton whose invoke does nothing and returns Unit.
 */
package app.checkout.delivery

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
