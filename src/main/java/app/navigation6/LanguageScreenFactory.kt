/*
 * Navigation screen that builds the language selection fragment and passes the given screen type
 * to it through the fragment arguments under a fixed key.
 */
package app.navigation6

import android.os.Bundle
import androidx.fragment.app.Fragment
import language.LanguageSelectFragment
import app.navigation2.FragmentScreen

class LanguageScreenFactory(private val screenType: Int) : FragmentScreen() {
    override fun createFragment(): Fragment = LanguageSelectFragment().also { fragment ->
        fragment.arguments = Bundle().apply {
            putInt("be.dralera.my.feature.more.language.screen.type", screenType)
        }
    }
}
