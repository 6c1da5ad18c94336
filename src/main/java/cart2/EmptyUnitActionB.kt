/*
 * A no-argument action that does nothing when invoked.
 */
package cart2

object EmptyUnitActionB : () -> kotlin.Unit {
    override fun invoke() {
    }
}
