/*
 * Observer for the address count that shows a long snackbar on the fragment's anchor view, with
 * the count formatted into a warning message. The attached SnackbarShownCallback resets the count
 * once the snackbar appears.
 */
package address4

import app.localization.SydalioViews
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar

internal class MaxAddressesWarning(
    private val fragment: AddressListFragment
) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        fragment.run {
            Snackbar.make(
                getAnchorView(),
                SydalioViews.getFormattedString(
                    resources,
                    arrayOf<Any>(p1.toString()),
                    R.string.manage_address_postcode_max_addresses_amount_warning_message
                ),
                Snackbar.LENGTH_LONG
            )
                .apply { addCallback(SnackbarShownCallback(fragment)) }.show()
        }
    }
}
