package pricing

/** Formats price. */
interface PriceFormatter {
    /**
     * @param value the value to format
     * @return Formatted string
     */
    fun format2(value: Double): String
}
