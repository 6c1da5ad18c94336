/*
 * Opens VoucherDetailsActivity with two extras, the VoucherDto and the points balance as a string,
 * each under a long fixed key unlike VoucherDetailsScreen's argument keys.
 */
package offers.overview.navigation

import android.content.Context
import android.content.Intent
import app.charity2.VoucherDto
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.offers.overview.ui.vouchers.VoucherDetailsActivity

class VoucherDetailsActivityScreen(
        private val voucher: VoucherDto,
        private val balanceOfPoints: String
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, VoucherDetailsActivity::class.java).apply {
            // The balance stays a String the whole way; no number parsing happens here.
            putExtra("be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.voucher.data", voucher)
            putExtra(
                "be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.balance.of.points",
                balanceOfPoints
            )
        }
    }
}
