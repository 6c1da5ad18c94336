/*
 * Converts a single-offer CampaignDetail row into the CampaignOffer list form by copying each
 * field by name, with no computation or defaults. Values keep the rules they were built with. So
 * isCurrentInactive keeps the detail-form rule from CampaignOfferListMapper, which does not
 * require zero available redemptions.
 */
package app.velsario.mapper

import app.campaign.model.CampaignDetail
import app.campaign.model.CampaignOffer
import mapping.Mapper
import javax.inject.Inject

class ProductItemCopier @Inject constructor() : Mapper<CampaignDetail, CampaignOffer> {

    /**
     * activationAllowed and isActivationAllowed are copied separately, although
     * CampaignOfferListMapper fills both from the same response field. The products list and other
     * references are passed on as the same objects rather than rebuilt.
     */
    override fun map(param: CampaignDetail) = CampaignOffer(
            id = param.id,
            name = param.name,
            imageUrl = param.imageUrl,
            isOfferAlreadyRedeemed = param.isOfferAlreadyRedeemed,
            active = param.active,
            range = param.range,
            promotion = param.promotion,
            promotionId = param.promotionId,
            promotionType = param.promotionType,
            maxUses = param.maxUses,
            products = param.products,
            missingPointsFormatted = param.missingPointsFormatted,
            enoughPointsToBurn = param.enoughPointsToBurn,
            hasMoreProducts = param.hasMoreProducts,
            daysRemaining = param.daysRemaining,
            priceToBurnLabel = param.priceToBurnLabel,
            productRangeSize = param.productRangeSize,
            formattedValue = param.formattedValue,
            discountedPriceFormatted = param.discountedPriceFormatted,
            activationAllowed = param.activationAllowed,
            deactivationAllowed = param.deactivationAllowed,
            expirationDate = param.expirationDate,
            buttonText = param.buttonText,
            isEnabled = param.isEnabled,
            isSelectable = param.isSelectable,
            buttonColor = param.buttonColor,
            isCurrentInactive = param.isCurrentInactive,
            availableRedemptions = param.availableRedemptions,
            isCurrentActive = param.isCurrentActive,
            isActivationAllowed = param.isActivationAllowed,
            validity = param.validity,
            hasRedemptions = param.hasRedemptions,
            channel = param.channel,
            priceToBurnFormatted = param.priceToBurnFormatted
    )
}
