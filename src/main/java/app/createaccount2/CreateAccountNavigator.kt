/*
 * Navigator for the create-account screen. It handles ForwardScreenForResult itself by launching
 * the target activity from the current fragment, so the result comes back to that fragment. Every
 * other command goes to FragmentCommandNavigator, which is built with container id 0 and no home
 * delegate.
 */
package app.createaccount2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.screens.ForwardScreenForResult
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.NavigationCommand
import be.dralera.feature.registration.container.CreateAccountActivity
import be.dralera.feature.registration.container.CurrentFragmentGetter

class CreateAccountNavigator(
    fragmentActivity: CreateAccountActivity,
    fragmentManager: FragmentManager,
    currentFragmentGetter: CurrentFragmentGetter
) : FragmentCommandNavigator(
    fragmentActivity,
    fragmentManager,
    containerId = 0,
    homeDelegate = null
) {

    private val fragmentProvider: () -> Fragment? = currentFragmentGetter

    override fun applyCommand(command: NavigationCommand) {
        if (command is ForwardScreenForResult) {
            //todo assumption, we can only come to Activities from Fragments for now
            fragmentProvider.invoke()?.let {
                // The !! throws if the command carries no screen; if no current fragment exists,
                // let is skipped and the command does nothing.
                val intent = command.screen?.createIntent(activity)!!
                it.startActivityForResult(intent,command.requestCode)
            }
        } else {
            super.applyCommand(command)
        }
    }
}
