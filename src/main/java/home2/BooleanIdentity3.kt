/*
 * Returns its Boolean argument unchanged, for use as a Boolean mapping function.
 */
package home2

object BooleanIdentity3 : Function1<Boolean, Boolean> {
    override fun invoke(boolean: Boolean): Boolean = boolean
}
