/*
 * Navigation screen that creates a DralaLorFragment and passes the possibly null tab key under
 * "TAB_KEY".
 */
package app.dralalor.screens

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.navigation2.FragmentScreen
import app.receipts.details.DralaLorFragment

class TabScreen(private val tabKey: String?) : FragmentScreen() {

	override fun createFragment(): Fragment =
			DralaLorFragment().apply {
				arguments = bundleOf(
						"TAB_KEY" to tabKey
				)
			}
}
