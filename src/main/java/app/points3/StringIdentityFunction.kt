/*
 * Identity on strings: returns its input unchanged.
 */
package app.points3

object StringIdentityFunction : (String) -> String {
    override fun invoke(input: String): String = input
}
