/*
 * Implements Navigator for the home flow. Back presses go through the visible fragment and its
 * child back stack. Deep links, home actions and the splash screen each start an ACTION_MAIN
 * intent with CLEAR_TASK and NEW_TASK, which removes the activities already in the task before the
 * new one starts.
 */
package app.navigation16

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.misc.MiscUtils
import app.navigation2.FragmentScreen
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.splashscreen.SplashScreenActivity
import home.HomeFragment

class HomeActivityNavigator : Navigator {
    override fun navigateBack(fragmentActivity: FragmentActivity) {
        // Takes the first visible top-level fragment. It is null when none is visible, and then
        // only the HomeActivity branch below can run.
        val fragment = fragmentActivity.supportFragmentManager
            .fragments
            .firstOrNull { it.isVisible }

        // This child must be a BaseFragment or null, otherwise the cast in the next check throws
        // ClassCastException.
        val visibleChildFragment = fragment?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

        // The visible child fragment handled the back press itself
        if (MiscUtils.isTrue((visibleChildFragment as BaseFragment?)?.onBackPressed())) {
            return
        }

        when {
            // Popping the child stack comes first, so the HomeFragment branch is reached only when
            // that stack is empty.
            fragment != null && fragment.childFragmentManager.backStackEntryCount > 0 ->
                fragment.childFragmentManager.popBackStack()
            fragment is HomeFragment -> {
                // Child back stack is empty on the home screen, let the activity handle back
                (fragmentActivity as? BaseActivity)?.let { it.handleSuperBackPress() }
                    ?: error("BaseActivity is required!")
            }
            // Reached for a non-home fragment with an empty child stack. Inside HomeActivity, back
            // selects the first menu item. In any other activity nothing happens.
            fragmentActivity is HomeActivity ->
                fragmentActivity.selectFirstMenuItem()
        }
    }

    override fun openDeeplink(linkNavigation: LinkNavigation, fragmentActivity: FragmentActivity) {
        fragmentActivity.startActivity(
            Intent(fragmentActivity, HomeActivity::class.java)
                .setAction(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("be.dralera.core.module.navigator.home.deeplink.next.screen", linkNavigation)
        )
        // Finishing the caller after the start leaves only the new HomeActivity. openHomeAction
        // keeps its caller. The LinkNavigation travels as a Parcelable extra, so its writeToParcel
        // and CREATOR must agree.
        fragmentActivity.finish()
    }

    override fun openHomeAction(action: Int, fragmentActivity: FragmentActivity) {
        fragmentActivity.startActivity(
            Intent(fragmentActivity, HomeActivity::class.java)
                .setAction(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("be.dralera.debug.navigator.home.action", action)
                .putExtra("be.dralera.debug.navigator.fragment.key", "Home")
        )
    }

    override fun openScreen(fragmentActivity: FragmentActivity, screen: FragmentScreen) {
        // The screen builds its own intent and no flags are added here, so the current task is
        // kept.
        fragmentActivity.startActivity(screen.createIntent(fragmentActivity))
    }

    override fun openSplashScreen(fragmentActivity: FragmentActivity) {
        val launcherIntent = Intent(fragmentActivity, SplashScreenActivity::class.java)
        launcherIntent.apply {
            action = Intent.ACTION_MAIN
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        fragmentActivity.startActivity(launcherIntent)
    }
}
