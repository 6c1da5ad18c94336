/*
 * Handles a date picked in the birthday dialog: formats it as dd/MM/yyyy, stores the parts and
 * text on birthDateItem, then moves focus on.
 */
package app.loyalty7

import android.app.DatePickerDialog
import android.widget.DatePicker

import app.birthday.BirthdayData

class DateSetListener(private val fragment: LoyaltyCardValidationFragment) : DatePickerDialog.OnDateSetListener {

    private val binding get() = fragment.binding

    override fun onDateSet(datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        with (fragment.validationViewModel) {
            // Keys: 0 = day, 1 = month, 2 = year
            val date = timeFormatter.formatWithParams(
                "dd/MM/yyyy",
                hashMapOf(0 to selectedDay, 1 to selectedMonth, 2 to selectedYear)
            )
            // Day, month and year are stored exactly as the picker reports them, so the month is
            // DatePickerDialog's zero-based index.
            birthDateItem.value = BirthdayData(selectedDay, selectedMonth, selectedYear, date)
        }

        with(binding) {
            fifthInputEdit.requestFocus()
        }
    }

}
