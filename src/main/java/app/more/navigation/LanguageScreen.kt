/*
 * Creates a LanguageSelectFragment whose arguments bundle always sets the screen type key to the
 * int 0.
 */
package app.more.navigation

import android.os.Bundle
import app.navigation2.FragmentScreen
import language.LanguageSelectFragment

class LanguageScreen : FragmentScreen() {
    override fun createFragment() = LanguageSelectFragment().apply {
        arguments = Bundle().apply {
            putInt(
                "be.dralera.my.feature.more.language.screen.type",
                0
            )
        }
    }
}
