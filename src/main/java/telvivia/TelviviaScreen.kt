/*
 * Builds the fragment for this navigation screen, storing whether it sits inside bottom navigation
 * as a boolean argument in the fragment's bundle.
 */
package telvivia

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.telvivia.activation.TelviviaActivationFragment

public class TelviviaScreen(
    private val insideBottomNavigation: Boolean
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return TelviviaActivationFragment().apply {
            // Anything that reads this flag must use exactly this string key.
            arguments = bundleOf(
                "be.dralera.feature.telvivia.telvivia.is.inside.bottom.navigation" to insideBottomNavigation
            )
        }
    }

}
