/*
 * Defines the points destination. Each created PointsFragment receives a false show-back-button
 * value and the router tag "Points". Both come from fixed fields because this screen takes no
 * constructor parameters.
 */
package app.navigation13

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.points2.PointsFragment

class PointsScreen : FragmentScreen() {
    override fun screenKey() = "Points"

    private val showBackButton = false
    private val routerTag = "Points"

    override fun createFragment(): Fragment {
        return PointsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("be.dralera.feature.points.show.back.button.key", showBackButton)
                putString("be.dralera.feature.points.router.tag.key", routerTag)
            }
        }
    }
}
