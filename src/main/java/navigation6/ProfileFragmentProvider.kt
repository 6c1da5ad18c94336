/*
 * Supplies a CommunicationPreferencesFragment whose arguments carry a page string, which defaults
 * to "Profile"; @JvmOverloads also gives Java callers a no-argument constructor.
 */
package navigation6

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.selrorel.CommunicationPreferencesFragment
import app.navigation2.FragmentScreen

class ProfileFragmentProvider @JvmOverloads constructor(page: String = "Profile") : FragmentScreen() {

    val page: String

    init {
        this.page = page
    }

    /**
     * Each call builds a fresh fragment and stores page under one fixed key.
     */
    override fun createFragment(): Fragment = CommunicationPreferencesFragment().apply {
        arguments = bundleOf(
            "be.dralera.feature.ibiza.comm.pref.navigation.page.key" to page,
        )
    }

}
