/*
 * Navigation screen that opens DigitalReceiptPreferenceActivity through an explicit Intent built
 * from the given context rather than creating a fragment.
 */
package app.dralalor.screens

import android.content.Context
import android.content.Intent
import be.dralera.feature.digital.receipts.ui.DigitalReceiptPreferenceActivity
import app.navigation2.FragmentScreen

class DigitalReceiptPreferenceScreen : FragmentScreen() {

	override fun createIntent(context: Context): Intent =
		Intent(context, DigitalReceiptPreferenceActivity::class.java)
}
