package pricing

/** Formats a nullable decimal value. */
interface NullableFormatter {
    /**
     * @param value the value to format. Can be null
     * @return Formatted string
     */
    fun format(value: Double?): String
}
