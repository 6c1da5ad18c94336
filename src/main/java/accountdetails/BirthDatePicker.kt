package accountdetails

import android.app.DatePickerDialog
import be.dralera.my.R
import datepicker.DatePickerDialogData

/**
 * Shows the birth date picker that My details' view model asks for (updateTimeDisplay, on a touch
 * of the field), as the personal info step's AccountFragment shows its own: the offered date and
 * its bounds come with the request, and OK puts the picked date in the form. Each request opens
 * one dialog, so a view created again does not show it twice.
 */
class BirthDatePicker(private val fragment: AccountDetailsFragment) : (DatePickerDialogData) -> Unit {

    private var dialog: DatePickerDialog? = null

    override fun invoke(request: DatePickerDialogData) {
        val viewModel = fragment.viewModel
        viewModel.remainingTime.value = null
        if (dialog?.isShowing == true) return
        dialog = DatePickerDialog(
            fragment.requireContext(),
            R.style.DatePickerYellow,
            { _, year, month, day -> viewModel.onBirthDateSet(year, month, day) },
            request.selectedYear,
            request.selectedMonth,
            request.selectedDay,
        ).apply {
            datePicker.maxDate = request.maxDate
            datePicker.minDate = request.minDate
            show()
        }
    }
}
