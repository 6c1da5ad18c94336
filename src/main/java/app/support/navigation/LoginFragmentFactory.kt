/*
 * Builds a login screen by creating a LoginFragment and putting the prefill email, the new-task
 * flag, the link navigation and the analytics data into its arguments Bundle under fixed keys.
 */
package app.support.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.login.ui.LoginFragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData

class LoginFragmentFactory(
    val addToListData: ObneTiaData?,
    val linkNavigation: LinkNavigation?,
    val prefillEmail: String?,
    val isNewTask: Boolean
) : FragmentScreen() {

    /**
     * Create login fragment
     */
    override fun createFragment(): Fragment {
        val fragment = LoginFragment()
        val bundle = Bundle()
        // Null values are stored as null entries, so each key is always present in the arguments.
        bundle.putString("be.dralera.feature.ibiza.login.loginfragment.prefillemail", prefillEmail)
        bundle.putBoolean("be.dralera.feature.ibiza.login.login.fragment.isNewTask", isNewTask)
        bundle.putParcelable("be.dralera.feature.ibiza.login.login.fragment.linkNavigation", linkNavigation)
        bundle.putParcelable("be.dralera.feature.ibiza.login.login.fragment.addToListData", addToListData)
        fragment.arguments = bundle
        return fragment
    }
}
