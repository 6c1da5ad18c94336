/*
 * Ignores its input and always returns the constant "current".
 */
package app.async.tasks

object ReturnCurrentString : (String) -> String {
    override fun invoke(value: String): String {
        return "current"
    }
}
