/*
 * Builds a VoucherDetailsFragment with the voucher as a Parcelable and the points balance as a
 * String in one Bundle; its keys differ from VoucherDetailsActivityScreen's extras.
 */
package offers.overview.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.charity2.VoucherDto
import app.navigation2.FragmentScreen
import voucherdetails.VoucherDetailsFragment

class VoucherDetailsScreen(
        private val voucher: VoucherDto,
        private val balanceOfPoints: String
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = VoucherDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("be.dralera.feature.ibiza.offers_overview.voucher.data.key", voucher)
        // putString stores the balance exactly as given, so the fragment receives the same text.
        bundle.putString("be.dralera.feature.ibiza.offers_overview.balance.of.points.key", balanceOfPoints)
        fragment.arguments = bundle
        return fragment
    }
}
