/*
 * Turns a product count into the label string for the mini basket.
 */
package cart3

object IntToStringFunction : (Int) -> String {
    override fun invoke(size: Int): String {
        return size.toString()
    }
}
