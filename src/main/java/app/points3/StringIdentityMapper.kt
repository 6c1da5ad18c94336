/*
 * Returns the given string unchanged, with no conversion or trimming.
 */
package app.points3

object StringIdentityMapper : (String) -> String {
    override fun invoke(input: String): String = input
}
