/*
 * A no-argument action that does nothing when invoked.
 */
package cart2

object EmptyUnitActionA : () -> kotlin.Unit {
    override fun invoke() {
    }
}
