/*
 * Wraps NutriScoreProfileFragment as a navigable screen, passing one boolean flag in its
 * arguments.
 */
package nav.routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.nutriscore.profile2.NutriScoreProfileFragment

class HealthRootScreen : FragmentScreen() {

    /**
     * Private and fixed at false, so every fragment this screen creates receives false.
     */
    private val isRootHealthScreen = false

    override fun createFragment(): Fragment {
        return NutriScoreProfileFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_ROOT_HEALTH_SCREEN_KEY", isRootHealthScreen)
            }
        }
    }
}
