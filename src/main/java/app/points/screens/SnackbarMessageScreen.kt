/*
 * Builds the SolnoTorFragment from earn.extra.points for navigation, passing only a message
 * resource id under the snackbar message key.
 */
package app.points.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import earn.extra.points.SolnoTorFragment

class SnackbarMessageScreen(private val messageResId: Int) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return SolnoTorFragment().apply {
            arguments = bundleOf(
                "be.dralera.core.module.snackbar.message.res.key" to messageResId
            )
        }
    }
}
