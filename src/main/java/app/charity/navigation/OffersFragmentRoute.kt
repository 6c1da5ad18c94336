/*
 * A route whose createFragment returns a new ForgotPasswordFragment instance on every call.
 */
package app.charity.navigation

import androidx.fragment.app.Fragment
import forgotpassword.ui.ForgotPasswordFragment
import app.navigation2.FragmentScreen

class OffersFragmentRoute : FragmentScreen() {

    override fun createFragment(): Fragment {
        return ForgotPasswordFragment()
    }
}
