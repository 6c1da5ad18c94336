/*
 * Describes the product details destination. The constructor collects every option, and only
 * productIds and nonDirectNavigation lack a default. createFragment copies each option into the
 * arguments of a new ProductDetailsFragment under a fixed string key, and screenKey names the
 * screen after the product at the current index.
 */
package app.home.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.productdetails.ProductDetailsAnalyticsData
import app.productdetails.ProductDetailsFragment
import be.dralera.products.models.response.productdetails.ProductDetails

class ProductDetailsScreen(
    val productIds: ArrayList<String>,
    val currentProductIndex: Int = 0,
    val showCartIndicator: Boolean = true,
    val currentProductDetails: ProductDetails? = null,
    val nonDirectNavigation: Boolean,
    val isContent: Boolean = false,
    val analyticsData: ProductDetailsAnalyticsData? = null,
    val withScanner: Boolean = false,
    val offerId: String = "",
    val campaignId: String = "",
    val isInsideBottomNavigation: Boolean = true,
    val state: String = "full",
    val isInsideCartMissingProductsFlow: Boolean = false,
    val isOpenedFromCart: Boolean = false,
    val useDesignV2: Boolean = false,
    val isRangeOfferActive: Boolean = false,
    val isFreeProductAndDisabled: Boolean = false,
    val isNavigateFromRange: Boolean = false,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        // The full id list and the starting index are stored under separate keys, and the fragment
        // must read them back by these exact strings.
        bundle.putStringArrayList(
            "be.dralera.my.feature.productdetails.productdetailsfragment.all_product_ids",
            productIds
        )
        bundle.putInt(
            "be.dralera.my.feature.productdetails.productdetailsfragment.current_product_index",
            currentProductIndex
        )
        bundle.putBoolean(
            "be.dralera.my.feature.productdetails.productdetailsfragment.show_cart_inicator",
            showCartIndicator
        )
        // currentProductDetails may be null; the key is then written with a null value.
        bundle.putParcelable(
            "be.dralera.my.feature.productdetails.productdetailsfragment.current_product_details",
            currentProductDetails
        )
        // This non-direct-navigation key is the same string that CategoryScreen writes.
        bundle.putBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation", nonDirectNavigation)
        bundle.putBoolean("be.dralera.my.feature.productdetails.productdetailsfragment.is_content", isContent)
        bundle.putParcelable(
            "be.dralera.my.feature.productdetails.productdetailsfragment.analytics_data",
            analyticsData
        )
        bundle.putBoolean("be.dralera.my.feature.productdetails.productdetailsfragment.with_scanner", withScanner)
        // offerId and campaignId default to empty strings, so these keys always hold a non-null
        // String.
        bundle.putString("be.dralera.my.feature.productdetails.productdetailsfragment.offer.id", offerId)
        bundle.putString("be.dralera.my.feature.productdetails.productdetailsfragment.campaign.id", campaignId)
        bundle.putBoolean(
            "be.dralera.my.feature.productdetails.is_inside_bottom_navigation_key",
            isInsideBottomNavigation
        )
        // When the caller passes nothing, state is "full".
        bundle.putString("be.dralera.my.feature.productdetails.productdetailsfragment.state", state)
        bundle.putBoolean(
            "be.dralera.my.feature.productdetails.is_inside_cart_missing_products_flow",
            isInsideCartMissingProductsFlow
        )
        bundle.putBoolean("be.dralera.my.feature.productdetails.is_opened_from_cart", isOpenedFromCart)
        // useDesignV2 and the flags that follow are plain booleans and stay false unless the
        // caller sets them.
        bundle.putBoolean("be.dralera.my.feature.productdetails.use_design_v2", useDesignV2)
        bundle.putBoolean("be.dralera.my.feature.productdetails.is_range_offer_active", isRangeOfferActive)
        bundle.putBoolean(
            "be.dralera.my.feature.productdetails.is_free_product_and_disabled",
            isFreeProductAndDisabled
        )
        bundle.putBoolean("be.dralera.my.feature.productdetails.is_navigate_from_range", isNavigateFromRange)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Example: productIds ["a", "b"] with currentProductIndex 1 gives
     * "app.home.navigation2.ProductDetailsScreen_b". The index must lie inside the list: an empty
     * list, or an index past its end, throws IndexOutOfBoundsException here.
     */
    override fun screenKey(): String {
        return ProductDetailsScreen::class.java.canonicalName + "_" + productIds[currentProductIndex]
    }
}
