/*
 * Converts DraneLio products into list items, one DraneLioDto per input in the same order. Each
 * item carries a ShortProductInfo with the product's code, price and quantity limit.
 */
package app.dranelio

import listitem.ListItem2 as ListItem

import mapping.Mapper
import app.platform.ColorResolver
import app.product.model.DraneLio
import be.dralera.core.model.dto.dranelio.DraneLioDto
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import utils.StringUtils
import javax.inject.Inject

class DraneLioMapper @Inject constructor(
  private val colorRepository: ColorResolver
) : Mapper<DraneLioMapper.Params, List<ListItem>> {

  override fun map(param: Params): List<ListItem> {
    val list = mutableListOf<ListItem>()

    param.listDraneLio.forEach {
      val brand = it.brand
      val subBrand = it.subBrand
      val name = it.name
      val price = it.formattedPrice
      val discountedPrice = it.discountedFormattedPrice
      val displayUnit = it.productUnit
      val imageUrl = it.imageUrl
      val pricePerWeight = it.pricePerWeight
      val promoText = it.promoText
      val productCode = it.code
      val isChosen = it.chosen
      val quantity = it.quantity
      val productPrice = it.price
      val isAvailableByCase = it.isAvailableByCase
      val promotionType = it.promotionType
      // The shared maxQuantity string is parsed again for each item through
      // StringUtils.toIntOrDefault, with 250 as the fallback.
      val maxQuantity = StringUtils.toIntOrDefault(defaultValue = 250, it = param.maxQuantity)

      // A selected package size of zero or below counts as unset and is sent on as 1; for example
      // 0 becomes 1 while 6 stays 6.
      val packageSize = if (it.selectedPackageSize > 0) it.selectedPackageSize else null
      // Available package size, availability and the free-gift flag are fixed values here and are
      // not read from the product.
      val shortProductInfo = ShortProductInfo(
        code = productCode,
        maxQuantity = maxQuantity,
        selectedPackageSize = packageSize ?: 1,
        availablePackageSize = 1,
        isAvailableByCase = isAvailableByCase,
        price = productPrice,
        isAvailable = true,
        isDeliverySubscriptionFreeGift = true
      )

      // The extra promo message colour is resolved from R.color.black on each pass.
      list.add(
        DraneLioDto(
          brand,
          subBrand,
          name,
          price,
          discountedPrice,
          displayUnit,
          imageUrl,
          shortProductInfo,
          quantity = quantity,
          code = productCode,
          pricePerWeight = pricePerWeight,
          promoMessage = promoText,
          chosen = isChosen,
          extraPromoMessageTextColor = colorRepository.getColor(R.color.black),
          promotionType = promotionType
        )
      )
    }
    return list
  }

  data class Params(val maxQuantity: String, val listDraneLio: List<DraneLio>)
}
