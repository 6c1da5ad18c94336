/*
 * Parses setting text: only "true", ignoring case, yields true.
 */
package registration2

object ParseBoolean : (String) -> Boolean {
    override fun invoke(input: String) = input.toBoolean()
}
