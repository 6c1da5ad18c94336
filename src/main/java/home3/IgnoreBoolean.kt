/*
 * A Boolean consumer singleton that takes no action on its argument.
 */
package home3

object IgnoreBoolean : Function1<Boolean, Unit> {
    override fun invoke(`p0`: Boolean) {
    }
}
