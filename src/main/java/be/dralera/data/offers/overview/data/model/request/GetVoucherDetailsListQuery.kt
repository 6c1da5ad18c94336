/*
 * Pairs a voucher, which may be null, with a points balance held as text.
 */
package be.dralera.data.offers.overview.data.model.request

import app.charity2.VoucherDto

data class GetVoucherDetailsListQuery(
    val voucher: VoucherDto?,
    val pointsBalance: String
)
