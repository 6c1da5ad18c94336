/*
 * Navigation screen that creates a DigitalReceiptFragment and passes it one boolean flag saying
 * whether it runs in its own activity.
 */
package app.dralalor.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.receipts.details.DigitalReceiptFragment

class SeparateActivityScreen(private val isInSeparateActivity: Boolean) : FragmentScreen() {

	override fun createFragment(): Fragment =
			DigitalReceiptFragment().apply {
				arguments = Bundle().apply {
					// The flag is stored under this fixed string key, and the fragment must read
					// it with the identical string.
					putBoolean(
						"com.github.chrisbanes.photoview.be.dralera.feature.digital.receipts.is_in_separate_activity",
						isInSeparateActivity
					)
				}
			}
}
