package app.order

/**
 * A parser implementation for parsing string values into long
 */
class ParseLongFunction : (String) -> Long {
    override fun invoke(s: String): Long {
        // toLong throws NumberFormatException on empty, non-numeric or out-of-range input.
        return s.toLong()
    }

    companion object {
        val LONG_PARSER = ParseLongFunction()
    }
}
