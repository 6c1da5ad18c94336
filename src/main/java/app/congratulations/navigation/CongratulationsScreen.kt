/*
 * Navigation screen that opens a CongratulationsFragment and passes it a points count, an optional
 * LinkNavigation and optional list data as arguments. Defaults are -1 points and null for both
 * objects, and these defaults are stored in the bundle like any other value.
 */
package app.congratulations.navigation

import androidx.fragment.app.Fragment
import app.bundle.BundleBuilder
import app.congratulations.CongratulationsFragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData

class CongratulationsScreen(
        val points: Int = -1,
        val linkNavigation: LinkNavigation? = null,
        val addToListData: ObneTiaData? = null
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return CongratulationsFragment().apply {
            // Each value goes under its full string key. Renaming a key changes where the fragment
            // has to look for that value.
            arguments = BundleBuilder.build(
                    "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.points" to points,
                    "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.linkNavigation" to linkNavigation,
                    "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.addToListData" to addToListData
            )
        }
    }
}
