/*
 * Converts quantity text to an Int with toInt, returning 0 for empty text.
 */
package app.productdetails

class QuantityStringParser : Function1<String, Int> {

    companion object {
        val PARSER = QuantityStringParser()
    }

    /**
     * Blank or non-numeric text such as " " or "2x" throws NumberFormatException; "-3" gives -3.
     */
    override fun invoke(p0: String): Int = if (p0.length > 0) p0.toInt() else 0
}
