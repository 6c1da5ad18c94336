/*
 * Screen factory that creates a new ForgotPasswordFragment with no arguments on each call.
 */
package app.navigation11

import androidx.fragment.app.Fragment
import forgotpassword.ForgotPasswordFragment
import app.navigation2.FragmentScreen

class SuccessScreenFactory : FragmentScreen() {
	override fun createFragment(): Fragment = ForgotPasswordFragment()
}
