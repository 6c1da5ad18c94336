/*
 * A screen that passes its points string unchanged to QuavoLixFragment.newInstance.
 */
package peltanix

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import valratia.QuavoLixFragment

class QuavoLixPointsScreen(val points: String) : FragmentScreen() {
    override fun createFragment(): Fragment = QuavoLixFragment.newInstance(points)
}
