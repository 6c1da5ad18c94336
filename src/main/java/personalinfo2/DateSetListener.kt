/*
 * Turns the date chosen in the picker into BirthdayData with dd/MM/yyyy text and stores it in the
 * view model's birthday LiveData.
 */
package personalinfo2

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.birthday.BirthdayData

class DateSetListener(val fragment: AccountFragment) : DatePickerDialog.OnDateSetListener {
    private val viewModel = fragment.viewModel

    override fun onDateSet(
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // DatePicker months are zero-based, so picking 5 March 1990 passes day 5, month 2, year
        // 1990 through unchanged.
        val params = hashMapOf(
            0 to day,
            1 to month,
            2 to year
        )
        val formattedString = viewModel.timeFormatter.formatWithParams("dd/MM/yyyy", params)
        val birthDay = BirthdayData(
            day = day,
            month = month,
            year = year,
            formattedDate = formattedString
        )
        viewModel.holder.birthday.valueLiveData.value = birthDay

        fragment.binding.formContainer.requestFocus()
    }
}
