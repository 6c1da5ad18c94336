/*
 * Builds the intent that opens LoginActivity. Optional analytics data and the next-screen link,
 * the start-for-result flag, the logout reason and the next-screen name go into one bundle stored
 * under a single extra.
 */
package app.navigation7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.login.LoginActivity

/**
 * Every parameter has a default, so LoginRoute() gives no analytics, no result, logout reason 0
 * and no next screen.
 */
class LoginRoute(private val analyticsData: ObneTiaData? = null, private val startForResult: Boolean = false, private val logoutReason: Int = 0,
								 private val nextScreenLink: LinkNavigation? = null, private val nextScreen: String? = null) : FragmentScreen() {

	override fun createIntent(context: Context): Intent
			= Intent(context, LoginActivity::class.java).apply {

		val data = Bundle()
		// Parcelables are written only when non-null, while nextScreen is stored even when null.
		analyticsData?.let { data.putParcelable("add_to_list", it) }
		nextScreenLink?.let { data.putParcelable("next_screen_link_navigation", it) }
		data.putBoolean("be.dralera.authorization.login.navigator.started.for.result", startForResult)
		data.putInt("be.dralera.authorization.login.navigator.logout.reason", logoutReason)
		data.putString("next_screen", nextScreen)
		// The receiver must read this single extra to reach any of the values.
		putExtra("be.dralera.debug.navigator.extra.data.key", data)
	}
}
