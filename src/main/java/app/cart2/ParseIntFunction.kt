/*
 * Parses decimal text to Int; non-numeric or out-of-range text throws NumberFormatException.
 */
package app.cart2

class ParseIntFunction() : (String) -> Int {
    override fun invoke(text: String) = text.toInt()

    companion object {
        val PARSER = ParseIntFunction()
    }
}
