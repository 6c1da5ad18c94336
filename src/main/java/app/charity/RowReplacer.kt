/*
 * Replaces every CharityDetailsDonationSection row in the view model's rows with the given
 * section; unloaded rows stay null.
 */
package app.charity

import app.charity2.CharityDetailsDonationSection

private class RowReplacer(private val viewModel: CharityDetailsViewModel) : (CharityDetailsDonationSection) -> Unit {
    override fun invoke(e: CharityDetailsDonationSection) {
        viewModel.rows.value = viewModel.rows.value?.map { if (it is CharityDetailsDonationSection) e else it }
    }
}
