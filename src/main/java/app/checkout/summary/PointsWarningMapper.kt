/*
 * Builds the campaign info for one product from two counts: its cart quantity and its qualifying
 * campaign quantity. It also adds a sticker count label. CartItemPromoMapper calls it only for
 * digital stamps redemption items.
 */
package app.checkout.summary

import app.cart.gift.PromotionCampaignInfo
import app.platform.StringProvider
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import pricing.NullableFormatter

class PointsWarningMapper @Inject constructor(
  private val stringRepository: StringProvider,
  private val pointFormatter: NullableFormatter,
) : Mapper<PointsWarningMapper.Params, PromotionCampaignInfo> {
  override fun map(
    source: Params
  ): PromotionCampaignInfo {
    val (freeProductWarningMessage, isFreeProductsWarning) = with(source) {
      // Example: cart 2 and campaign 3 gives -1, which shows the free product warning. Cart 3 and
      // campaign 1 gives the more quantity warning. Equal counts give an empty, hidden message.
      when {
        (productsInCartQuantity - productsInCampaignQuantity) < 0 -> {
          stringRepository.getString(R.string.digitalsaving_free_product_warning_text) to true
        }
        (productsInCartQuantity - productsInCampaignQuantity) > 0 -> {
          stringRepository.getString(R.string.velsario_more_quantity_cart_warning_message) to true
        }
        else -> {
          "" to false
        }
      }
    }
    // The sticker label is always marked visible, including when stickersCount is 0.
    return PromotionCampaignInfo(
      warningMessage = freeProductWarningMessage,
      stickersCount = stringRepository.getFormattedString(
        R.string.velsario_detail_productlist_tile_label_dynamic_android,
        pointFormatter.format(source.stickersCount),
      ),
      warningMessageIsVisible = isFreeProductsWarning,
      stickersCountIsVisible = true,
    )
  }

  data class Params(
    val productsInCartQuantity: Int,
    val productsInCampaignQuantity: Int,
    val stickersCount: Double
  )

}
