/*
 * A shared no-op () -> Unit callback that returns Unit.
 */
package holders.shared

object UnitProvider : () -> Unit {

    override fun invoke() = Unit
}
