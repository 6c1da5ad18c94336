/*
 * Returns its input string unchanged, as an identity function for strings.
 */
package app.async.tasks

object StringPassthrough : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
