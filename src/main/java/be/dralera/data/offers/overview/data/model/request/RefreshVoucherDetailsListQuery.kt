/*
 * Carries a list of voucher details together with an activePosition integer.
 */
package be.dralera.data.offers.overview.data.model.request

import app.charity2.VoucherDetailsDto

data class RefreshVoucherDetailsListQuery(
    val vouchers: List<VoucherDetailsDto>,
    val activePosition: Int
)
