/*
 * Creates a RelatedProductsFragment whose arguments carry the promo code, the basket-navigation
 * flag and the bottom-navigation flag. Unlike RelatedProductsDestination, the values are top-level
 * arguments rather than a nested bundle, and no navigate-back flag is set.
 */
package app.relatedproducts2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.relatedproducts.RelatedProductsFragment

class RelatedProductsFragmentDestination(
    private val promoCode: String,
    private val isInsideBottomNavigation: Boolean,
    private val isNavigateBasket: Boolean
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        val fragment: Fragment = RelatedProductsFragment()
        val bundle = Bundle()
        bundle.putString("be.dralera.my.relatedproducts.promocode", promoCode)
        bundle.putBoolean("be.dralera.my.relatedproducts.is_navigate_basket_key", isNavigateBasket)
        bundle.putBoolean("be.dralera.my.relatedproducts.is_inside_bottom_navigation_key", isInsideBottomNavigation)
        fragment.arguments = bundle
        return fragment
    }
}
