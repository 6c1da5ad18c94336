/*
 * Builds a CreateAccountFragment whose arguments carry an optional prefilled email, next link and
 * analytics data. These values are captured at construction and written into a new Bundle on each
 * createFragment call.
 */
package app.registration.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import app.registration2.CreateAccountFragment
import be.dralera.core.data.analytics.ObneTiaData

class RegistrationScreenFactory(
    private val addToListData: ObneTiaData?,
    private val nextLink: LinkNavigation?,
    private val prefillEmail: String?
) : FragmentScreen() {
    override fun createFragment(): Fragment =
        CreateAccountFragment().apply {
            arguments = Bundle().apply {
                // Null values are still stored under their keys, and the fragment can read them
                // only under these exact key strings.
                putString("be.dralera.feature.ibiza.registration.registration.prefillemail", prefillEmail)
                putParcelable("be.dralera.feature.ibiza.registration.registration.next.link.navigation", nextLink)
                putParcelable("be.dralera.feature.ibiza.registration.registration.addToListData", addToListData)
            }
        }
}
