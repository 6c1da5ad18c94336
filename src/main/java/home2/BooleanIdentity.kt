/*
 * Function object that returns its Boolean argument unchanged, an identity mapping.
 */
package home2

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
