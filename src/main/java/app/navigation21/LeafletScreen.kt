/*
 * A navigation screen whose createFragment returns a new LeafletFragment on every call.
 */
package app.navigation21

import androidx.fragment.app.Fragment
import tallerio.LeafletFragment

/**
 * Screen that shows a [LeafletFragment].
 */
class LeafletScreen : app.navigation2.FragmentScreen() {

    override fun createFragment(): Fragment {
        return LeafletFragment()
    }
}
