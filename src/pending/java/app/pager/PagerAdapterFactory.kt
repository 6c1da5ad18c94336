package app.pager

import androidx.fragment.app.FragmentActivity
import app.navigation16.FragmentCommandNavigator

/**
 * A navigator that places fragments in containerId through the activity's own fragment
 * manager, with no home delegate. Container 0 suits navigators that only start activities
 * or close the current one.
 */
fun createPagerAdapterFromActivity(
    activity: FragmentActivity,
    containerId: Int = 0,
): FragmentCommandNavigator =
    FragmentCommandNavigator(activity, activity.supportFragmentManager, containerId)
