/*
 * Routes product-details actions to concrete screens through two kinds of router: the injected
 * WebNavigator, and the routers of tabs looked up in the TabStore. Many methods take a mode
 * string, where "full" uses the injected router, "simplified" uses the "Alternative products"
 * tab's router, and any other value, including null, does nothing. Tab routers are cast to
 * WebNavigator, so a tab with another router type fails with a ClassCastException. Every screen is
 * opened with isModal = true.
 */
package app.product.navigation

import android.content.Intent
import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.ImagesContainer
import be.dralera.core.model.dto.Nutritions
import be.dralera.core.model.dto.OtherInformation
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.products.models.response.productdetails.Allegery
import be.dralera.products.models.response.productdetails.NutrientWrapper
import be.dralera.products.models.response.productdetails.OtherInfo
import app.campaign.model.CampaignOffer
import app.navigation.screens.ResetStackScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import app.allergens.AllergensFragmentFactory
import app.allergens.AllergensIntentFactory
import alternatives.nav.FindAlternativesScreen
import navigation.screens.TimeSlotReservationScreen
import nutrition2.NutrientsFragmentNavigation
import nutrition2.ProductNutritionNavigation
import app.productdetails.otherinfo2.OtherInfoFragmentNavigator
import app.productdetails.otherinfo2.OtherInfoNavigator
import app.navigation19.CalnoRoActivityNavigation
import app.navigation19.CalnoRoFragmentNavigation
import fenrarex.CampaignOfferActivationDialog
import tabs.TabStore
import pelmeto.WebNavigator
import zensalia.ZoomImageFragmentFactory as ZoomImageFragmentNavigation
import zensalia.ZoomImageNavigation
import javax.inject.Inject

class ProductDetailsNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val router: WebNavigator,
) : ProductNavigator {
    /**
     * Shows the campaign activation dialog on the "ProductDetails" tab's router, not on the
     * injected router.
     */
    override fun openProductScreen(campaignOffer: CampaignOffer) {
        (nestedNavigationHolder.getTabState("ProductDetails")
            .router as WebNavigator)
            .showDialogFragment(
                CampaignOfferActivationDialog.Factory.newInstance(
                    offer = campaignOffer
                )
            )
    }

    /**
     * Both branches open the same FindAlternativesScreen. shouldGoBack only selects the router:
     * true uses the current tab's router, false uses the injected one.
     */
    override fun openProduct(productCode: String, searchTerms: String?, shouldGoBack: Boolean) {
        if (shouldGoBack)
            (nestedNavigationHolder.currentTabState.router as WebNavigator).openItemMaybeModal(
                screen = FindAlternativesScreen(productCode, 3, searchTerms),
                isModal = true
            )
        else router.openItemMaybeModal(
            screen = FindAlternativesScreen(productCode, 3, searchTerms),
            isModal = true
        )
    }

    /**
     * As in openProduct, shouldGoBack selects the router, and it is also passed to the
     * destination. The destination's third argument is always false here.
     */
    override fun openPromotion(promoCode: String, shouldGoBack: Boolean) {
        if (shouldGoBack)
            (nestedNavigationHolder.currentTabState.router as WebNavigator).openItemMaybeModal(
                screen = RelatedProductsFragmentDestination(promoCode, shouldGoBack, false),
                isModal = true
            )
        else router.openItemMaybeModal(
            screen = RelatedProductsFragmentDestination(promoCode, shouldGoBack, false),
            isModal = true
        )
    }

    /**
     * In simplified mode, only entries that are NutrientWrapper are kept, and a null nutrient list
     * becomes an empty one. For example, a list holding two wrappers and one other entry opens the
     * screen with two entries.
     */
    override fun openNutritions(nutritions: Nutritions, viewMode: String?) {
        if (viewMode == "full")
            router.openItemMaybeModal(
                screen = ProductNutritionNavigation(nutritions),
                isModal = true
            )
        else if (viewMode == "simplified")
            (nestedNavigationHolder.getTabState("Alternative products")
                .router as WebNavigator)
                .openItemMaybeModal(
                    screen = NutrientsFragmentNavigation(
                        nutrients = ArrayList(
                            nutritions.nutrients
                                .orEmpty()
                                .filterIsInstance<NutrientWrapper>()
                        )
                    ),
                    isModal = true
                )
    }

    /**
     * Only the simplified screen receives viewMode. The container may be null in either mode.
     */
    override fun openImages(container: ImagesContainer?, viewMode: String?) {
        if (viewMode == "full")
            router.openItemMaybeModal(
                screen = ZoomImageNavigation(container),
                isModal = true
            )
        else if (viewMode == "simplified")
            (nestedNavigationHolder.getTabState("Alternative products")
                .router as WebNavigator)
                .openItemMaybeModal(
                    screen = ZoomImageFragmentNavigation(container, viewMode),
                    isModal = true
                )
    }

    /**
     * The simplified screen keeps only the Allegery entries, copied into a new ArrayList.
     */
    override fun openAllergens(allergens: Allergens, mode: String?) {
        if (mode == "full")
            router.openItemMaybeModal(
                screen = AllergensIntentFactory(allergens),
                isModal = true
            )
        else if (mode == "simplified")
            (nestedNavigationHolder.getTabState("Alternative products")
                .router as WebNavigator)
                .openItemMaybeModal(
                    screen = AllergensFragmentFactory(ArrayList(allergens.allergensList.filterIsInstance<Allegery>())),
                    isModal = true
                )
    }

    /**
     * In simplified mode, otherInfo is cast to List<OtherInfo> before it is handed to the fragment
     * screen.
     */
    override fun openOtherInformation(otherInformation: OtherInformation, mode: String?) {
        if (mode == "full")
            router.openItemMaybeModal(
                screen = OtherInfoNavigator(otherInformation),
                isModal = true
            )
        else if (mode == "simplified")
            (nestedNavigationHolder.getTabState("Alternative products")
                .router as WebNavigator)
                .openItemMaybeModal(
                    screen = OtherInfoFragmentNavigator(otherInformation.otherInfo as List<OtherInfo>),
                    isModal = true
                )
    }
    /**
     * Passes a newly created Intent, with no action or extras set, to the current tab's router.
     */
    override fun openIntent() {
        (nestedNavigationHolder.currentTabState.router as WebNavigator).openIntent(Intent())
    }

    /**
     * Follows the same full and simplified split as the other detail screens, and the text may be
     * null.
     */
    override fun openTextScreen(calnoRo: String?, mode: String?) {
        if (mode == "full")
            router.openItemMaybeModal(
                screen = CalnoRoActivityNavigation(calnoRo),
                isModal = true
            )
        else if (mode == "simplified")
            (nestedNavigationHolder.getTabState("Alternative products")
                .router as WebNavigator)
                .openItemMaybeModal(
                    screen = CalnoRoFragmentNavigation(calnoRo),
                    isModal = true
                )
    }

    /**
     * Wraps the raw url in a PageResponse for the injected router.
     */
    override fun openUrl(url: String) {
        router.openWebPage(PageResponse(url))
    }

    override fun goHome() {
        // Sends ResetStackScreen as a command instead of opening a screen.
        router.executeCommand(ResetStackScreen)
    }

    override fun navigateBack() {
        router.navigateBack()
    }

    /**
     * All three parameters are forwarded unchanged to the reservation screen, which is shown with
     * the argument 991.
     */
    override fun openDialog(
        forceGoToSelectService: Boolean,
        preselectedDeliveryType: String?,
        errorDeliveryType: Int?
    ) {
        router.showItemAt(
            TimeSlotReservationScreen(
                forceGoToSelectService, preselectedDeliveryType,
                errorDeliveryType
            ), 991
        )
    }
}
