/*
 * Wraps a link in a screen whose createFragment builds a new BraveriaFragment on each call,
 * passing the link as a string argument.
 */
package app.braveria

import android.os.Bundle
import androidx.fragment.app.Fragment
import braveria.viewer.BraveriaFragment
import app.navigation2.FragmentScreen

class BraveriaLinkScreen(val link: String) : FragmentScreen() {
    override fun createFragment(): Fragment
            = BraveriaFragment().also {
        it.arguments = Bundle().apply {
            val currentLink = link
            putString("be.dralera.feature.braveria.braveria.link", currentLink)
        }
    }
}
