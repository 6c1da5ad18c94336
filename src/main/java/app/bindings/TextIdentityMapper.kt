/*
 * Returns its input string unchanged, wherever a String-to-String function is required.
 */
package app.bindings

object TextIdentityMapper : (String) -> String {
    override fun invoke(text: String): String {
        return text
    }
}
