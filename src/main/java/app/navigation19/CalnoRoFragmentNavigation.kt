/*
 * Creates a new CalnoRoFragment on each call, with the calnoRo string, possibly null, as its only
 * argument under a fixed key.
 */
package app.navigation19

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.calnoro.CalnoRoFragment

class CalnoRoFragmentNavigation(val calnoRo: String?) : FragmentScreen() {

    override fun createFragment(): Fragment {
        val fragment = CalnoRoFragment()
        fragment.arguments = Bundle().apply { putString(
            "be.dralera.my.feature.productdetails.utilisation_advice",
            calnoRo)
        }
        return fragment
    }
}
