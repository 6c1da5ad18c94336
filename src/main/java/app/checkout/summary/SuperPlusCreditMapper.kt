/*
 * Builds the Super Plus Credit entry in the payment summary. It holds a fixed title, the amount
 * formatted with format2 and placed next to the currency, and a fixed info text. The colour field
 * is a constant.
 */
package app.checkout.summary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.ExpandableSectionContent
import javax.inject.Inject
import mapping.Mapper
import pricing.PriceFormatter

/**
 * Maps a [SuperPlusCreditMapper.Param] to an [ExpandableSectionContent]
 * for the Super Plus Credit payment section.
 */
class SuperPlusCreditMapper @Inject constructor(
  private val stringRepository: StringProvider,
  private val priceFormatter: PriceFormatter
) : Mapper<SuperPlusCreditMapper.Param, ExpandableSectionContent> {

  override fun map(paymentMethodParams: Param): ExpandableSectionContent {
    return ExpandableSectionContent(
      title = stringRepository.getString(R.string.payment_summary_item_super_plus_credit),
      value = stringRepository.getFormattedString(
        R.string.cart_view_payment_summary_promotion_money_currency_format,
        paymentMethodParams.currency,
        priceFormatter.format2(paymentMethodParams.amount)
      ),
      info =  stringRepository.getString(R.string.payment_summary_item_super_plus_credit_info),
      color = 4
    )
  }

  /**
   * currency is inserted as given; only amount passes through the price formatter.
   */
  data class Param(
    val currency: String,
    val amount: Double
  )
}
