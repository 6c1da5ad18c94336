package datepicker

import datetime.DateParser

fun parseDatePickerData(
    timeParser: DateParser,
    minDate: Long,
): DatePickerDialogData {
    // Read once, so the preselected day and maxDate describe the same instant. Capping maxDate at
    // now rules out future dates; minDate is passed through unchecked.
    val today = timeParser.currentTimeMillis()
    // Keys 0, 1 and 2 hold the day, month and year of the given time.
    val todayFieldValues = timeParser.buildFieldMap(today, 0, listOf(0, 1, 2))

    return DatePickerDialogData(
        selectedDay = todayFieldValues.getValue(0),
        selectedMonth = todayFieldValues.getValue(1),
        selectedYear = todayFieldValues.getValue(2),
        maxDate = today,
        minDate = minDate,
    )
}
