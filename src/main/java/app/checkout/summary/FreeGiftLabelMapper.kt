/*
 * Produces the fixed free gift payment label. The source is ignored, so callers can pass null.
 */
package app.checkout.summary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.GiveAwayPaymentInfo
import javax.inject.Inject
import mapping.Mapper

class FreeGiftLabelMapper @Inject constructor(
  internal val stringRepository: StringProvider
) : Mapper<Void?, GiveAwayPaymentInfo> {
  override fun map(source: Void?) = GiveAwayPaymentInfo(
    message = stringRepository.getString2(R.string.item_payment_summary_free_gift_label)
  )
}
