/*
 * Parses a string as a Boolean: true only for "true", ignoring case.
 */
package places.entrypoints

class StringFormatter : (String) -> Boolean {

    companion object {

        val Instance = StringFormatter()
    }

    override fun invoke(string: String): Boolean = string.toBoolean()
}
