/*
 * Contract for moving between screens from a FragmentActivity: back handling, deep links, numeric
 * home actions, intent-built screens and the splash screen.
 */
package app.navigation16

import androidx.fragment.app.FragmentActivity
import app.navigation2.FragmentScreen

interface Navigator {
  fun navigateBack(fragmentActivity: FragmentActivity): Unit
  fun openDeeplink(linkNavigation: LinkNavigation, fragmentActivity: FragmentActivity): Unit
  fun openHomeAction(action: Int, fragmentActivity: FragmentActivity): Unit
  fun openScreen(fragmentActivity: FragmentActivity, screen: FragmentScreen): Unit
  fun openSplashScreen(fragmentActivity: FragmentActivity): Unit
}
