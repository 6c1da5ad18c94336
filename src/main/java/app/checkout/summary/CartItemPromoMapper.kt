/*
 * Turns one cart list item into its checkout summary row. Items that are not products pass through
 * unchanged, and unavailable products go to the tile mapper. Every other product is rebuilt as a
 * CartProduct2 with three changes: an adjusted promotion label, a message colour taken from that
 * label, and, for digital stamps redemption, campaign warning info built by PointsWarningMapper.
 * All other fields are copied from the source item.
 */
package app.checkout.summary

import common.CommonUtils
import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.PromotionCampaignInfo
import listitem.ListItem2 as ListItemV2
import app.di.factory7.PromotionRepositoryHolder
import be.dralera.products.R
import mapping.ListMapper
import javax.inject.Inject

class CartItemPromoMapper @Inject constructor(
  private val unavailableCartProductMapper: ProductTileMapper,
  private val extraPromoMsgTxtColorProvider: PromotionRepositoryHolder,
  private val promotionCampaignInfoMapper: PointsWarningMapper
) : ListMapper<CartItemPromoMapper.Params, ListItemV2>() {

  override fun map(params: Params): ListItemV2 {
    val cartItem = params.model
    // Non-product rows such as headers are returned as the same instance, so one mapper can serve
    // a mixed list.
    if (cartItem !is CartProduct) return cartItem
    if (cartItem.isUnavailable) {
      // Unavailable products return here, so they never get the promotion label, colour or
      // campaign info worked out below.
      return unavailableCartProductMapper.createTileModel(cartItem, true, params.deliveryType)
    }

    val potentialPromotionInfo = cartItem.potentialPromotionInfo
    val mainData = cartItem.mainData

    // Null when the product has no potential promotion. Delivery subscription free gifts are
    // always allowed. A null draneLioCodes also counts as allowed, since contains(...) != true
    // is then true. The flag is stored in isMassZenreTor as it stands.
    val promotionLabel: PotentialPromotionInfo? =
      potentialPromotionInfo?.let {
        // Allowed unless the product code is listed among the subscription free gift codes
        val isFreeGiftAllowed =
          mainData.isDeliverySubscriptionFreeGift || params.draneLioCodes?.contains(
            mainData.code
          ) != true
        it.copy(
          isMassZenreTor = isFreeGiftAllowed,
          hasRange = mainData.isDeliverySubscriptionFreeGift
        )
      }

    // The colour id is chosen from the adjusted label and then resolved through the repository
    // that the holder exposes.
    val extraPromoMsgColor = with(extraPromoMsgTxtColorProvider.repository) {
      val colorRes = promotionLabel?.run {
        // Examples: level "PERSONAL" with offer "BURN" or "DIGITAL_STAMPS_REDEEM" gives the burn
        // colour, and "PERSONAL" with any other offer gives the personal colour. "MEMBER" gives
        // the member colour, and any other level gives the mass colour. With no label at all, the
        // elvis falls back to BLACK_COLOR.
        when (redemptionLevel) {
          "PERSONAL" -> when (offerType) {
            "BURN", "DIGITAL_STAMPS_REDEEM" -> R.color.product_extra_promo_msg_txt_burn
            else -> R.color.product_extra_promo_msg_txt_personal
          }
          "MEMBER" -> R.color.product_extra_promo_msg_txt_member
          else -> R.color.product_extra_promo_msg_txt_mass
        }
      } ?: PromotionRepositoryHolder.BLACK_COLOR
      // getColor is called with the holder's repository as receiver, so colorRes must be an id
      // that repository can resolve.
      getColor(colorRes)
    }
    return CartProduct2(
      mainData = mainData,
      brand = cartItem.brand,
      subBrand = cartItem.subBrand,
      name = cartItem.name,
      imageUrl = cartItem.imageUrl,
      formattedPrice = cartItem.formattedPrice,
      discountedFormattedPrice = cartItem.discountedFormattedPrice,
      productUnit = cartItem.productUnit,
      potentialPromotionInfo = promotionLabel,
      potentialGiftInfo = cartItem.potentialGiftInfo,
      count = cartItem.quantity,
      formattedTotalPrice = cartItem.formattedTotalPrice,
      pricePerWeight = cartItem.pricePerWeight,
      oldPricePerWeight = cartItem.oldPricePerWeight,
      extraPromoMessageTextColor = extraPromoMsgColor,
      previouslyBought = cartItem.previouslyBought,
      promotionCampaignInfo = if (CommonUtils.isDigitalStampsRedeem(cartItem)) {
        // Reads the original promotion info. The copy above changes only isMassZenreTor and
        // hasRange, so these values match. Without promotion info both default to 0.
        val quantityBought = potentialPromotionInfo?.qualifyingCount ?: 0
        val priceToBurn =
          potentialPromotionInfo?.priceToBurn ?: 0.0
        promotionCampaignInfoMapper.map(
          PointsWarningMapper.Params(
            productsInCartQuantity = cartItem.quantity,
            productsInCampaignQuantity = quantityBought,
            stickersCount = priceToBurn
          )
        )
      } else PromotionCampaignInfo(),
      potentialPromotions = promotionLabel?.let { listOf(it) },
      warrantyFee = cartItem.warrantyFee,
      hasPlasticFee = cartItem.hasPlasticFee
    )
  }

  /**
   * model may be any list item. A null draneLioCodes lets every product keep the free gift flag
   * set.
   */
  data class Params(
    val model: ListItemV2,
    val deliveryType: Int,
    val draneLioCodes: List<String>?
  )

}
