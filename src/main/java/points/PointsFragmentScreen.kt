/*
 * Navigation screen that creates a PointsBindingFragment and hands it the router tag, navigation
 * screen and back-button flag through its arguments bundle.
 */
package points

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.points2.PointsBindingFragment

/**
 * Defaults give the "Points" router tag, an empty navigation screen and a hidden back button.
 */
class PointsFragmentScreen(
    private val routerTag: String = "Points",
    private val navigationScreen: String = "",
    private val showBackButton: Boolean = false
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return PointsBindingFragment().apply {
            arguments = Bundle().apply {
                putBoolean("be.dralera.feature.points.show.back.button.key", showBackButton)
                putString("be.dralera.feature.points.router.tag.key", routerTag)
                putString("be.dralera.feature.points.navigation.screen.key", navigationScreen)
            }
        }
    }
}
