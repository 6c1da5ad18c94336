/*
 * Boolean function object that returns its argument unchanged, for passing where a mapper is
 * expected.
 */
package app.recipes.toggle

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
