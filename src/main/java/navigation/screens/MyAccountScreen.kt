/*
 * Selects a destination by int type in the same way as MiscScreens. Types 0, 2, 3 and 4 give
 * Activity intents, and type 1 gives YourDetailsFragment. The other method returns null for these,
 * and both return null for any other number. The shown MainNavigatorImpl only creates this screen
 * with type 1.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.guestaddress.YourDetailsFragment
import app.navigation2.FragmentScreen
import be.dralera.feature.additionaldetails.AdditionalDetailsActivity
import be.dralera.feature.employee.discount.ui.CalmeVoActivity
import be.dralera.feature.ibiza.viewhousehold.congratulations.CongratulationActivity
import be.dralera.feature.membership.choosemembership.ui.MembershipActivity

class MyAccountScreen(private val type: Int) : FragmentScreen() {

  override fun createIntent(context: Context): Intent? {
    when (type) {
      0 -> return Intent(context, AdditionalDetailsActivity::class.java)
      2 -> return Intent(context, CalmeVoActivity::class.java)
      3 -> return Intent(context, CongratulationActivity::class.java)
      4 ->
        return Intent(context, MembershipActivity::class.java).apply {
          // NEW_TASK together with CLEAR_TASK starts MembershipActivity as the root of a task,
          // clearing any activities already in that task.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
    return null
  }

  override fun createFragment(): Fragment? {
    when (type) {
      1 -> return YourDetailsFragment()
    }
    return null
  }
}
