/*
 * Builds an ActivatedPartnersFragment with the partner list in its arguments.
 */
package offers.overview.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.partners.activated.ActivatedPartnersFragment
import app.charity2.PartnerDto

class PartnersScreen(private val partners: List<PartnerDto>) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = ActivatedPartnersFragment()
        val bundle = Bundle()
        // putParcelableArrayList needs an ArrayList, so the list is copied into a new one; an
        // empty list yields an empty argument list.
        bundle.putParcelableArrayList(
            "be.dralera.feature.ibiza.offers_overview.activated.partners.data.key",
            ArrayList<PartnerDto>(partners)
        )
        fragment.arguments = bundle
        return fragment
    }
}
