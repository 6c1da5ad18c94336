/*
 * Empty input gives 0; other non-numeric text, even " ", throws NumberFormatException.
 */
package home2

object StringToIntParser : (String) -> Int {
    override fun invoke(input: String): Int {
        var parsedInt = 0
        if (input.isNotEmpty()) {
            parsedInt = input.toInt()
        }
        return parsedInt
    }
}
