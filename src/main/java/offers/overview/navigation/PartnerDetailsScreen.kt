/*
 * Builds a PartnerDetailsFragment with the PartnerDto stored as a Parcelable in a fresh arguments
 * Bundle, under a key distinct from PartnerDetailsActivityScreen's extra.
 */
package offers.overview.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.charity2.PartnerDto
import app.navigation2.FragmentScreen
import offers.partner.PartnerDetailsFragment

class PartnerDetailsScreen(private val partnerDetails: PartnerDto) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = PartnerDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("be.dralera.feature.ibiza.offers_overview.partner.details.data.key", partnerDetails)
        fragment.arguments = bundle
        return fragment
    }
}
