/*
 * Creates a new SettingsAndPrivacyHostFragment each time the navigator builds ProfileScreen.
 */
package app.more.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.settings.SettingsAndPrivacyHostFragment

class ProfileScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return SettingsAndPrivacyHostFragment()
    }
}
