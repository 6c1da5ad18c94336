/*
 * Builds the ordered list of items shown on the product details screen from one product response
 * plus screen context. The header always comes first, followed by the description. Ingredients,
 * allergens, nutrition, usage advice and other information follow only when nutrition-fact data is
 * present, and the disclaimer always comes last. The injected mappers turn parts of the response
 * into promotion, availability, special-promotion, short product info and warranty models. Gallery
 * image URLs are rewritten in place on the response objects, so callers see the change on the same
 * ProductDetails they passed in.
 */
package app.productdetails

import app.binding.combine.ifNotEmpty
import app.campaign.model.CampaignOffer
import app.cart.gift.PriceDto
import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.cart.mapper.WarrantyDescriptionMapper
import app.di.instances.ZenreTorParamsFactory
import app.di.instances.PromotionParamsToInfoListMapper
import app.misc.MiscUtils
import app.platform.StringProvider
import product3.isUnavailable
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.BadgeDto
import be.dralera.core.model.dto.Description
import be.dralera.core.model.dto.Disclaimer
import be.dralera.core.model.dto.Ingredients
import be.dralera.core.model.dto.Nutritions
import be.dralera.core.model.dto.OtherInformation
import be.dralera.core.model.dto.CalnoRo
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.products.R
import be.dralera.products.models.response.productdetails.ProductDetails
import html.HtmlUtils
import javax.inject.Inject
import mapping.Mapper
import common.CommonUtils
import utils.StringUtils
import allergens.AllergensItem

/**
 * Holds no state of its own besides the injected collaborators, and each map call builds a fresh
 * list.
 */
class ProductDetailsMapper @Inject constructor(
    internal val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig,
    private val productMainDataResponseToDtoMapper: MainDataToShortProductInfoMapper,
    private val promotionResponseToDtoMapper: PromotionParamsToInfoListMapper,
    private val htmlParser: HtmlUtils,
    private val unavailableInfoMapper: AvailableFromFormatter,
    private val zenreTorMapper: ZenreTorParamsFactory,
    private val productWarrantyDescriptionMapper: WarrantyDescriptionMapper,
) : Mapper<ProductDetailsMapper.ProductDetailsParams, List<ProductDetailsItem>> {

    /**
     * maxProductQuantity is passed on as text to the short product info mapper. isOpenedFromCart
     * changes how promotions are shown and whether they can be clicked.
     */
    data class ProductDetailsParams(
        val maxProductQuantity: String,
        val isCampaignProduct: Boolean,
        val campaignOffer: CampaignOffer?,
        val productDetails: ProductDetails,
        val categoryTree: TrackedCategoryTree,
        val isInsideMissingProductsFlow: Boolean,
        val isOpenedFromCart: Boolean,
        val isZenreTorTimerToggleEnabled: Boolean,
    )


    override fun map(params: ProductDetailsParams): ArrayList<ProductDetailsItem> {
        val productDetailsResponse = params.productDetails
        val itemArrayList = ArrayList<ProductDetailsItem>()

        // Keep only grouped images that have a full image or a thumbnail
        val groupedImages = productDetailsResponse.groupedGalleryImages ?: emptyList()
        /**
         * A group with neither a full image nor a thumbnail is dropped even if its images list is
         * not empty. The URL rewrite below assigns to the image objects from the response itself,
         * not to copies.
         */
        val filteredGroupedImages = groupedImages.filterNotNull().filter { e ->
            e.fullImage != null || e.respThumbnail != null
        }
        // Update the images' URLs within each grouped image
        filteredGroupedImages.forEach { groupedImage ->
            groupedImage.images?.forEach { image ->
                image?.url = MiscUtils.resolveImageUrl(envConfig, image?.url)
            }
        }

        // Reversed read-only view of the filtered grouped images
        val groupedImageList = filteredGroupedImages.asReversed()
        // Find the general classification if it exists
        val generalClassification =
            productDetailsResponse.classifications?.firstOrNull { it?.code == "general" }
        /**
         * Null when no classification has the code "general". The same list feeds the badge lookup
         * and the usage-advice item further down.
         */
        val generalFeatureValue = generalClassification?.features
        // Zoom image of the first grouped image in sort order, or null if there is none
        val firstImage = groupedImageList.asSequence().sortedWith(GroupedImageIndexComparator())
            .firstOrNull()?.images.orEmpty().filter { it?.format == "respZoom" }
            .sortedWith(GalleryImageIndexComparator()).firstOrNull()

        /**
         * Falls back to an empty string when there is no grouped image or the first group in sort
         * order has no "respZoom" image.
         */
        val imageUrl = firstImage?.url ?: ""

        val productInfo =
            productMainDataResponseToDtoMapper.toShortProductInfo(
                params.maxProductQuantity,
                productDetailsResponse
            )
        /**
         * May be null, so every later use of promotionInfo goes through a safe call or orEmpty.
         */
        val promotionInfo = promotionResponseToDtoMapper.map(
            PromotionParamsToInfoListMapper.Params(
                params.productDetails.potentialPromotions,
                params.isOpenedFromCart
            )
        )

        // A first promotion restricted to delivery subscriptions blocks adding to cart from the cart screen
        val firstPromotion = promotionInfo?.firstOrNull()
        /**
         * Only the first promotion is checked. Together with isOpenedFromCart it decides
         * isPromoClickable, which is false only when this is true and the screen was opened from
         * the cart.
         */
        val isSubscriptionRestricted = firstPromotion?.redemptionLevel == "HYBRIS_RESTRICTED" &&
                firstPromotion?.restrictionType == "DELIVERY_SUBSCRIPTION"

        /**
         * Each promotion with the restricted redemption level and the delivery-subscription
         * restriction loses its badge icon and range, but only when opened from the cart. All
         * other promotions pass through unchanged.
         */
        val promoInfo = promotionInfo?.map {
            if (params.isOpenedFromCart && it.redemptionLevel == "HYBRIS_RESTRICTED" && it.restrictionType == "DELIVERY_SUBSCRIPTION") {
                it.copy(
                    isBadgeIconShow = false,
                    hasRange = false,
                )
            } else {
                it
            }
        }

        val isProductUnavailable = productDetailsResponse.isUnavailable()



        val stock = productDetailsResponse.stock
        /**
         * Empty string when stock or its available-from date is missing.
         */
        val availableFrom = stock?.availableFromDate.orEmpty()
        /**
         * The same string resource is given for both action arguments. If buildAvailability
         * returns null, the let block is skipped and the header gets a null unavailableInfo.
         */
        val availabilityInfo =
            unavailableInfoMapper.buildAvailability(
                R.string.product_unavailable_action,
                R.string.product_unavailable_action,
                availableFrom,
                isProductUnavailable,
            )
                ?.let { availabilityInfo ->
                    if (params.isInsideMissingProductsFlow && params.productDetails.potentialPromotions?.any { item ->
                            item.offerType == "DIGITAL_STAMPS_REDEEM"
                        } == true) {
                        // Replaces the unavailable text only inside the missing-products flow, and
                        // only when at least one potential promotion has the offer type
                        // "DIGITAL_STAMPS_REDEEM".
                        val unavailableOnlineBasketText =
                            stringRepository.getString(be.dralera.my.R.string.product_unavailable_online_basket_text)

                        availabilityInfo.copy(
                            unavailableText = unavailableOnlineBasketText
                        )
                    } else {
                        availabilityInfo
                    }
                }

        val name = productDetailsResponse.name ?: ""
        val manufacturerName = productDetailsResponse.manufacturerName ?: ""
        val manufacturerSubBrandName = productDetailsResponse.manufacturerSubBrandName ?: ""
        /**
         * A missing price gives a default PriceDto instead of null.
         */
        val priceDto = productDetailsResponse.price?.let { CommonUtils.buildPriceModel(it, null) } ?: PriceDto()

        /**
         * A badge is kept only if its general feature code contains "general.badge" and its first
         * value is "true", ignoring case. It is then matched to a response badge whose code equals
         * the feature code after the first dot. For example, "general.badge.x" matches a badge
         * coded "badge.x". A feature with no matching badge is dropped.
         */
        val badgesDto =
            generalFeatureValue?.filter { it?.code?.contains("general.badge") == true }
                ?.filter { it?.featureValues?.firstOrNull()?.value?.lowercase() == "true" }
                ?.mapNotNull { feature ->
                    productDetailsResponse.badges?.find { badgeItem ->
                        badgeItem?.code == feature?.code?.let { code -> code.substringAfter(".") }
                    }?.let { badge ->
                        BadgeDto(
                            name = feature?.name,
                            url = MiscUtils.resolveImageUrl(envConfig, badge.badgeImage?.url)
                        )
                    }
                }.orEmpty()
        val promotionsDto =
            promoInfo.orEmpty()

        val zenreTor =
            zenreTorMapper.fromPromotions(
                params.productDetails.potentialPromotions,
                params.isZenreTorTimerToggleEnabled
            )

        /**
         * Resolved even when the letter image or its URL is null; what that yields depends on
         * resolveImageUrl.
         */
        val nutriScoreLetterImageUrl =
            MiscUtils.resolveImageUrl(envConfig, productDetailsResponse.nutriScoreLetterImage?.url)

        /**
         * warrantyFee is filled whenever availabilityInfo is null or marks the product temporarily
         * unavailable. It is empty only when isTemporarilyUnavailable is false.
         * plasticFeeDescription is empty unless plasticFee is set.
         */
        val productDetailsHeader = ProductDetailsHeader(
            galleryImages = groupedImageList,
            selectedImage = imageUrl,
            name = name,
            brand = manufacturerName,
            subBrand = manufacturerSubBrandName,
            price = priceDto,
            badges = badgesDto,
            productInfo = productInfo,
            potentialPromotions = promotionsDto,
            potentialZenreTor = zenreTor,
            nutriScoreLetterImageUrl = nutriScoreLetterImageUrl,
            unavailableInfo = availabilityInfo,
            isDigitalStickersCampaignProduct = params.isCampaignProduct,
            campaignOffer = params.campaignOffer,
            isPromoClickable = !isSubscriptionRestricted || !params.isOpenedFromCart,
            hasPlasticFee = productDetailsResponse.plasticFee,
            plasticFeeDescription = if (productDetailsResponse.plasticFee) stringRepository.getString(
                be.dralera.my.R.string.product_details_plastic_fee_message
            ) else "",
            warrantyFee = if (availabilityInfo?.isTemporarilyUnavailable != false) productWarrantyDescriptionMapper.map(productDetailsResponse) else ""
        )
        /**
         * Added before anything else, so the header is always at index 0.
         */
        itemArrayList.add(productDetailsHeader)

        /**
         * Searches the classifications in order and takes the first feature whose code contains
         * "alcoholpercentage" in any case. The first classification holding such a feature wins.
         */
        val alcoholicFeatureValue = productDetailsResponse.classifications
            ?.firstNotNullOfOrNull {
                it?.features?.firstOrNull {
                    it?.code?.contains(
                        "alcoholpercentage", ignoreCase = true
                    ) == true
                }
            }


        val htmlToText = htmlParser.toPlainText(
            productDetailsResponse.description.orEmpty(),
        )

        /**
         * hopeId is used as the identifier when present, otherwise the product code. The alcohol
         * value is empty when no matching feature was found.
         */
        val description = Description(
            htmlToText,
            stringRepository.getString(be.dralera.my.R.string.product_details_description_item_title),
            productDetailsResponse.hopeId ?: productDetailsResponse.code,
            alcoholicFeatureValue?.featureValues?.first()?.value.orEmpty(),
            params.categoryTree,
            productDetailsCode = productDetailsResponse.code
        )
        itemArrayList.add(description)

        /**
         * Every item in this block depends on nutrition-fact data being present. That includes the
         * usage-advice item, even though it is read from the general classification. The items are
         * added in the fixed order ingredients, allergens, nutrition, usage advice, other
         * information.
         */
        productDetailsResponse.wsNutriFactData?.let { nutrifactData ->
            // Retrieve the ingredients from the data
            val ingredientsString =
                nutrifactData.ingredients?.takeIf { StringUtils.hasContent(it) }

            // Add the Ingredients item if ingredients string is not null
            if (ingredientsString != null) {
                val ingredientsItem = Ingredients(
                    value = ingredientsString,
                    label = stringRepository.getString(be.dralera.my.R.string.product_details_ingredients_item_title)
                )
                itemArrayList.add(ingredientsItem)
            }
            // Add the AllerginsItem if allergen data is not empty
            nutrifactData.allegery?.ifNotEmpty {
                // Inside ifNotEmpty the receiver is the allergen list, so filterNotNull drops its
                // null entries.
                val allergensItem = Allergens(
                    allergensList = filterNotNull(),
                    productInfo = productInfo,
                    label = stringRepository.getString(be.dralera.my.R.string.product_details_allergins_item_title)
                )
                itemArrayList.add(allergensItem)
            }


            // Add the NutritionItem if nutrients data is not empty
            nutrifactData.nutrients?.ifNotEmpty {
                // The non-null nutrients are copied into a new ArrayList instead of being passed
                // as the list filterNotNull returns.
                val nutritionItem = Nutritions(
                    nutrients = ArrayList(filterNotNull()),
                    label = stringRepository.getString(be.dralera.my.R.string.product_details_nutrition_item_title),
                    productInfo = productInfo
                )
                itemArrayList.add(nutritionItem)
            }

            // Picks the first general feature whose code ends with ".productutilisationadvice" and
            // whose first value is non-empty. If none exists, no usage-advice item is added.
            generalFeatureValue?.firstOrNull { feature ->
                feature?.code?.endsWith(".productutilisationadvice") == true &&
                        feature?.featureValues?.firstOrNull()?.value?.isNotEmpty() == true
            }?.let {
                val calnoRoItem = CalnoRo(
                    productInfo = productInfo,
                    feature = it,
                    label = stringRepository.getString(be.dralera.my.R.string.product_details_utilisation_advice_item_title)
                )
                itemArrayList.add(calnoRoItem)
            }

            // Add the OtherInfoItem if other info data is not empty
            nutrifactData.otherInfo?.ifNotEmpty {
                // As with allergens, filterNotNull runs on the other-info list that ifNotEmpty
                // provides as receiver.
                val otherInfoItem = OtherInformation(
                    otherInfo = filterNotNull(),
                    label = stringRepository.getString(be.dralera.my.R.string.product_details_other_info_item_title)
                )
                itemArrayList.add(otherInfoItem)
            }
        }


        // Add the Disclaimer item
        val disclaimerItem = Disclaimer()
        /**
         * Added after every optional item, so the disclaimer is always the last entry.
         */
        itemArrayList.add(disclaimerItem)

        /**
         * Returned as the ArrayList that was filled in place, which is narrower than the List the
         * Mapper interface declares.
         */
        return itemArrayList
    }

}
