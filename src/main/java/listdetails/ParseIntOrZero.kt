/*
 * Parses a string as an Int, treating an empty string as 0.
 */
package listdetails

object ParseIntOrZero : (String) -> Int {

    /**
     * Non-numeric text, including whitespace only, still throws NumberFormatException.
     */
    override operator fun invoke(it: String) =
        if (it.isNotEmpty()) Integer.parseInt(it) else 0
}
