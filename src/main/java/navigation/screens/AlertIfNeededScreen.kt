/*
 * Creates a SlotSelectionFragment whose arguments hold the showAlertIfNeeded flag as their only
 * entry.
 */
package navigation.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import timeslot.SlotSelectionFragment

class AlertIfNeededScreen(private val showAlertIfNeeded: Boolean) : FragmentScreen() {

  override fun createFragment(): Fragment {
    val fragment = SlotSelectionFragment()
    fragment.arguments = Bundle().apply {
        putBoolean("be.dralera.core.module.show.alert.if.needed", showAlertIfNeeded)
    }
    return fragment
  }
}
