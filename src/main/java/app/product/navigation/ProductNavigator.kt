/*
 * Defines the navigation actions that product screens can request, from opening related products
 * and detail screens to links, dialogs, home and back. Implementations decide which router handles
 * each action, so callers pass only data and a view mode.
 */
package app.product.navigation

import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.ImagesContainer
import be.dralera.core.model.dto.Nutritions
import be.dralera.core.model.dto.OtherInformation
import app.campaign.model.CampaignOffer

interface ProductNavigator {
    fun openProductScreen(campaignOffer: CampaignOffer)
    /**
     * When shouldGoBack is left out it is false, so a call without it uses the implementation's
     * default route.
     */
    fun openProduct(productCode: String, searchTerms: String?, shouldGoBack: Boolean = false)
    fun openPromotion(promoCode: String, shouldGoBack: Boolean = false)
    fun openNutritions(nutritions: Nutritions, viewMode: String?)
    fun openImages(container: ImagesContainer?, viewMode: String?)
    fun openAllergens(allergens: Allergens, viewMode: String?)
    fun openOtherInformation(otherInformation: OtherInformation, viewMode: String?)

    fun openIntent()

    /**
     * mode uses the same values as viewMode in the methods above.
     */
    fun openTextScreen(calnoRo: String?, mode: String?)
    fun openUrl(url: String)
    fun goHome()
    /**
     * Every parameter has a default, so openDialog() can be called with no arguments, which means
     * no forced service selection, no preselected type and no error.
     */
    fun openDialog(
        forceGoToSelectService: Boolean = false,
        preselectedDeliveryType: String? = null,
        errorDeliveryType: Int? = null
    )

    /** Leaves the product details screen. */
    fun navigateBack()
}
