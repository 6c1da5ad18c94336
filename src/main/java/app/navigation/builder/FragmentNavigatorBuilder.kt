package app.navigation.builder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentNavigator
import be.dralera.core.module.R

/**
 * Builds the navigator that shows a fragment's own screens in its child container (the
 * child_container of fragment_tab_container by default). The fragment must be attached: the
 * navigator is bound to its activity.
 */
fun createFragmentNavigator(
    fragment: Fragment,
    containerId: Int = R.id.child_container,
    childFragmentManager: FragmentManager = fragment.childFragmentManager
): FragmentNavigator = FragmentCommandNavigator(fragment.requireActivity(), childFragmentManager, containerId)
