/*
 * Navigation route that builds a DigitalWalletFragment and passes its four constructor values to
 * it as string-keyed fragment arguments.
 */
package app.offers.ui

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import digitalwallet.DigitalWalletFragment

class TabScreenRoute @JvmOverloads constructor(
    private val tab: String? = null,
    private val isRootProfileScreen: Boolean = false,
    @StringRes private val snackbarMessage: Int? = null,
    private val isInsideBottomNavigation: Boolean = true
) :
    FragmentScreen() {

    override fun createFragment(): Fragment {
        return DigitalWalletFragment().apply {
            // The fragment can read these values only under the same literal keys.
            arguments = bundleOf(
                "IS_ROOT_PROFILE_SCREEN_KEY" to isRootProfileScreen,
                "TAB_KEY" to tab,
                "SNACKBAR_MESSAGE_KEY" to snackbarMessage,
                "IS_INSIDE_BOTTOM_NAVIGATION" to isInsideBottomNavigation
            )
        }
    }
}
