package points.period

/**
 * Period options.
 *
 * @property periodValue the string value of the period
 */
enum class ReportPeriod(val periodValue: String) {
    /**
     * Each periodValue equals its constant's name.
     */
    CURRENT_MONTH("CURRENT_MONTH"),
    LAST_MONTH("LAST_MONTH"),
}
