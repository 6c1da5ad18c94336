package app.navigators

import androidx.fragment.app.FragmentActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator

/** Builds the navigators of feature activities hosted outside the home screen. */
object NavigatorFactory {

    /**
     * Screens open in containerId of the activity; commands for the home screen (deep links,
     * home actions) go to homeDelegate.
     */
    @JvmStatic
    fun createHomeNavigator(
        activity: FragmentActivity,
        containerId: Int,
        homeDelegate: Navigator
    ): FragmentCommandNavigator =
        FragmentCommandNavigator(activity, containerId = containerId, homeDelegate = homeDelegate)
}
