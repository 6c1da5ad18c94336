package ibiza.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import welcome3.WelcomeFragment

/**
 * Builds WelcomeFragment with its arguments.
 */
internal class WelcomeFragmentScreen(
        private val addToListData: ObneTiaData?,
        private val nextLinkNavigation: LinkNavigation?,
        private val newTask: Boolean
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return with(WelcomeFragment()) {
            // The fragment is created without arguments; they are all set here. Null parcelables
            // are still put, so all three keys are always present.
            arguments = Bundle().apply {
                putBoolean("be.dralera.feature.ibiza.welcome.welcome.fragment.isNewTask", newTask)
                putParcelable("be.dralera.feature.ibiza.welcome.welcome.fragment.nextLinkNavigation", nextLinkNavigation)
                putParcelable("be.dralera.feature.ibiza.welcome.welcome.fragment.addToListData", addToListData)
            }
            this
        }
    }
}
