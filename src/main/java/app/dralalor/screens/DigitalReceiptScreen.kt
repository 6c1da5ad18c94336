/*
 * Navigation screen that shows a single receipt by creating a ReceiptDetailsFragment whose
 * arguments carry the given DigitalReceipt.
 */
package app.dralalor.screens

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.navigation2.FragmentScreen
import app.receipts2.DigitalReceipt
import app.receipts.details.ReceiptDetailsFragment

class DigitalReceiptScreen(private val digitalReceipt: DigitalReceipt) :
	FragmentScreen() {

  override fun createFragment(): Fragment =
	  ReceiptDetailsFragment().apply {
		  // The receipt goes under the "DIGITAL_RECEIPT" key, so the fragment has to read that
		  // exact key back.
		  arguments = bundleOf(
		  "DIGITAL_RECEIPT" to digitalReceipt
		  )
	  }
}
