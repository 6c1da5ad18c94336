package app.navigation13

import app.navigation2.FragmentScreen
import app.profile2.ProfileFragment

/**
 * Defines the profile destination, building a ProfileFragment with no arguments.
 */
class ProfileScreen : FragmentScreen() {
    override fun screenKey() = "Profile"

    override fun createFragment() = ProfileFragment()
}
