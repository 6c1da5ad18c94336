/*
 * Builds the text for the nutri plus balance row from a Param. The output has a title that
 * combines a customer type label with the balance in its currency, a month title, and a subtitle.
 * The discount text is built first because it is both embedded in the subtitle and returned as its
 * own field.
 */
package app.checkout.summary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.NutriPlusBalance
import javax.inject.Inject
import mapping.Mapper
import pricing.PriceFormatter

class NutriBalanceMapper @Inject constructor(
  private val stringRepository: StringProvider,
  private val priceFormatter: PriceFormatter
) : Mapper<NutriBalanceMapper.Param, NutriPlusBalance> {

  override fun map(
    source: Param
  ): NutriPlusBalance {
    // A null currentMonthDiscount is shown as 0, so the discount string is always produced.
    val discount = stringRepository.getFormattedString(
      R.string.nutriscore_v2_discount_android,
      source.currentMonthDiscount ?: 0
    )
    val title = stringRepository.getFormattedString(
      R.string.item_payment_summary_nutri_plus_balance_title_format_android,
      source.run {
        // Only "HMC" gets the HMC label. Every other type, including "EXIT", uses the regular
        // customer label.
        when (nutriType) {
          "HMC" -> stringRepository.getString(R.string.item_payment_summary_nutri_plus_balance_value_hmc_user)
          else -> stringRepository.getString(R.string.item_payment_summary_nutri_plus_balance_value_regular_customer_user)
        }
      },
      stringRepository.getFormattedString(
        R.string.application_currency_format,
        source.currency,
        priceFormatter.format2(source.balance)
      )
    )
    val detailsTitle = stringRepository.getFormattedString(
      R.string.nutriscore_v2_click_and_collect_title,
      source.currentMonth
    )
    // "EXIT" picks a different subtitle resource. Both subtitles embed the same discount text.
    val detailsSubtitle = if (source.nutriType == "EXIT") {
      stringRepository.getFormattedString(
        R.string.nutriscore_v2_click_and_collect_subtitle_exit,
        discount
      )
    } else {
      stringRepository.getFormattedString(
        R.string.nutriscore_v2_click_and_collect_subtitle,
        discount
      )
    }
    return NutriPlusBalance(
      formattedBalance = title,
      nutriV2Title = detailsTitle,
      nutriV2Message = detailsSubtitle,
      currentMonthDiscount = discount,
      ixvoRioV2Ui = source.ixvoRioV2Ui
    )
  }

  data class Param(
    val balance: Double,
    val nutriType: String,
    val currency: String,
    val ixvoRioV2Ui: Boolean,
    val currentMonth: String,
    val currentMonthDiscount: Int?
  )
}
