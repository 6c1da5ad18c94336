package app.datepicker

import datepicker.DatePickerDialogData
import datetime.DateParser
import java.util.Calendar

/**
 * The birthday picker's data when no birthday is set: today is selected and is also the latest
 * date allowed; [minDate] is the earliest, in the parser's unit.
 */
fun DateParser.toDatePickerData(minDate: Long): DatePickerDialogData {
    val now = currentTimeMillis()
    val today = Calendar.getInstance().apply { timeInMillis = now }
    return DatePickerDialogData(
        today.get(Calendar.DAY_OF_MONTH),
        today.get(Calendar.MONTH),
        today.get(Calendar.YEAR),
        now,
        minDate
    )
}
