package app.pager

import androidx.fragment.app.FragmentActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator

/**
 * A navigator that places fragments in containerId through the activity's own fragment
 * manager, with no home delegate. Container 0 suits navigators that only start activities
 * or close the current one. Callers may pass a third number, which the navigator does not use.
 */
fun createPagerAdapterFromActivity(
    activity: FragmentActivity,
    containerId: Int = 0,
    @Suppress("UNUSED_PARAMETER") currentPosition: Int = 0,
): FragmentCommandNavigator =
    FragmentCommandNavigator(activity, activity.supportFragmentManager, containerId)

/**
 * Like createPagerAdapterFromActivity, but commands the navigator cannot handle go to
 * homeDelegate.
 */
fun createPagerAdapter(
    activity: FragmentActivity,
    containerId: Int = 0,
    homeDelegate: Navigator? = null,
): FragmentCommandNavigator =
    FragmentCommandNavigator(activity, activity.supportFragmentManager, containerId, homeDelegate)
