/*
 * Builds a LoginFragment whose arguments carry the logout reason, optional analytics data, an
 * optional next-screen link and an optional next-screen name. Null values are still written to the
 * bundle under their keys.
 */
package app.navigation7

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import login.LoginFragment

class AuthFragmentRoute(private val logoutReason: Int, private val analyticsData: ObneTiaData?,
												private val linkNavigation: LinkNavigation?, val nextScreen: String?) : FragmentScreen() {

	override fun createFragment(): Fragment = LoginFragment().apply {
		arguments = Bundle().apply {
			putInt("be.dralera.authorization.login.navigator.logout.reason", logoutReason)
			putParcelable("add_to_list_data", analyticsData)
			putParcelable("be.dralera.my_next_screen_link_navigation", linkNavigation)
			putString("be.dralera.my_next_screen", nextScreen)
		}
	}
}
