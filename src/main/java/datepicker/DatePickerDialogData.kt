/*
 * Holds a date picker's selected day, month, year and date bounds.
 */
package datepicker

data class DatePickerDialogData(
    val selectedDay: Int,
    val selectedMonth: Int,
    val selectedYear: Int,
    val maxDate: Long,
    val minDate: Long,
)
