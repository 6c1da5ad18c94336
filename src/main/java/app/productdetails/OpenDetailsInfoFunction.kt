/*
 * Opens the detail screen that matches a tapped product details item. The item's type code picks
 * the branch. Codes 3, 4 and 5 first send an analytics open event with the product code and
 * tracked category, then navigate; code 6 navigates without tracking. Every branch passes the
 * selected view mode, and any other code does nothing because the when has no else branch.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.Nutritions
import be.dralera.core.model.dto.OtherInformation
import be.dralera.core.model.dto.CalnoRo
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import product.analytics.AllergensOpenAction
import product.analytics.NutritionOpenAction
import product.analytics.UtilizationAdviceOpenAction

internal class OpenDetailsInfoFunction(
    private val viewModel: ProductDetailsViewModel
) : (ProductDetailsItem) -> Unit {
    override fun invoke(initialProductDetails: ProductDetailsItem) {
        with(viewModel) {
            // Dispatch on the item's type code; the item is cast to the matching class
            when (initialProductDetails.type) {
                3 -> {
                    // If the type code does not match the item's actual class, this cast throws a
                    // ClassCastException before any tracking happens.
                    val allergens = initialProductDetails as Allergens
                    analyticsTracker.execute(
                        AllergensOpenAction(
                            productId = allergens.productInfo.code,
                            category = allergens.productInfo.analyticsTrackedCategory
                        )
                    )
                    // Navigation passes the screen's view mode (kept in selectedProductCodeLiveData),
                    // or an empty string when none is set.
                    productDetailsNavigation.openAllergens(
                        allergens = allergens,
                        viewMode = selectedProductCodeLiveData.value.orEmpty()
                    )
                }

                4 -> {
                    val nutritions = initialProductDetails as Nutritions
                    // Tracking runs before navigation, so the open event is already sent by the
                    // time the nutrition screen is requested.
                    analyticsTracker.execute(
                        NutritionOpenAction(
                            productId = nutritions.productInfo.code,
                            category = nutritions.productInfo.analyticsTrackedCategory
                        )
                    )
                    productDetailsNavigation.openNutritions(
                        nutritions = nutritions,
                        viewMode = selectedProductCodeLiveData.value.orEmpty()
                    )
                }

                5 -> {
                    val advice = initialProductDetails as CalnoRo
                    analyticsTracker.execute(
                        UtilizationAdviceOpenAction(
                            productId = advice.productInfo.code,
                            category = advice.productInfo.analyticsTrackedCategory
                        )
                    )
                    // The text screen gets only the first feature value, or null when
                    // featureValues is null or empty.
                    productDetailsNavigation.openTextScreen(
                        calnoRo = advice.feature.featureValues?.firstOrNull()?.value,
                        mode = selectedProductCodeLiveData.value.orEmpty()
                    )
                }

                6 ->
                    productDetailsNavigation.openOtherInformation(
                        otherInformation = initialProductDetails as OtherInformation,
                        viewMode = selectedProductCodeLiveData.value.orEmpty()
                    )
            }
        }
    }

}
