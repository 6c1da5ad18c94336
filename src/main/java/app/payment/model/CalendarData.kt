/*
 * Calendar event data: millisecond start and end, title, description and location.
 */
package app.payment.model

data class CalendarData(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val title: String,
    val desc: String,
    val location: String
) {
    /**
     * Folds all five fields with the factor 31, starting from title, so it stays consistent with
     * the generated equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + startTimeMillis.hashCode()
        result = result * 31 + endTimeMillis.hashCode()
        result = result * 31 + desc.hashCode()
        return result * 31 + location.hashCode()
    }

    override fun toString(): String =
        "CalendarData(title=$title, startTimeMillis=$startTimeMillis, endTimeMillis=$endTimeMillis, " +
            "desc=$desc, location=$location)"
}
