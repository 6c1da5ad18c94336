/*
 * Parses decimal text to Int; other text throws NumberFormatException.
 */
package app.checkout4

object StringToIntMapper : (String) -> Int {
    override fun invoke(p1: String) = p1.toInt()
}
