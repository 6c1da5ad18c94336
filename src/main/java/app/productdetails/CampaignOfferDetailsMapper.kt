/*
 * Builds the campaign offer shown on a product page: it normalizes a campaign's entries into
 * offers, picks the first offer that contains the given product code, and returns a copy whose
 * button text depends on whether the offer is active.
 */
package app.productdetails

import app.campaign.CampaignWrapper
import app.campaign.model.CampaignOffer
import app.campaign.model.CampaignDetail
import app.velsario.mapper.ProductItemCopier
import app.platform.StringProvider
import be.dralera.my.R
import mapping.Mapper
import javax.inject.Inject

class CampaignOfferDetailsMapper @Inject constructor(
  private val stringRepository: StringProvider,
  private val campaignSingleOfferDtoMapper: ProductItemCopier
) : Mapper<CampaignOfferDetailsMapper.Params, CampaignOffer> {

  data class Params(
    val campaignWrapper: CampaignWrapper,
    val productId: String
  )

  override fun map(param: Params): CampaignOffer {
    /**
     * CampaignDetail entries go through the copier and other entries pass unchanged; only
     * CampaignOffer instances survive the filter, and finding no match throws
     * IllegalStateException.
     */
    val campaignOffer = param.campaignWrapper
      .dataList
      .map {
        when (it) {
          is CampaignDetail -> campaignSingleOfferDtoMapper.map(it)
          else -> it
        }
      }
      .filterIsInstance<CampaignOffer>()
      .find {
        it.products.any { product ->
          product.mainData.code == param.productId
        }
      }
      ?: throw IllegalStateException("Can not load campaign offer pdp screen. Campaign does not have this offer anymore.")

    return with(campaignOffer) {
      // Active offers show the price-to-burn text, inactive ones the missing-points text.
      val actionText = if (active) {
        stringRepository.getFormattedString(
          R.string.digitalsaving_activate_state_button_android,
          priceToBurnFormatted
        )
      } else {
        stringRepository.getFormattedString(
          R.string.digitalsaving_stil_state_button_android,
          missingPointsFormatted
        )
      }
      campaignOffer.copy(
        buttonText = actionText
      )
    }
  }
}
