/*
 * Navigation screen describing a product listing. Its key appends screenPostfixKey to the class's
 * canonical name. createFragment hands every field except the key to
 * ProductListingFragment.newInstance.
 */
package app.home.navigation2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import productlisting.ProductListingFragment

class ProductListingScreen(
    val title: String,
    val query: String = "",
    val category: String = "",
    val screenPostfixKey: String = category,
    val nonDirectNavigation: Boolean = false,
    val boost: Boolean = false,
    val productContent: Boolean = false,
    val promotionCode: String? = null,
    val navigatedFromSearch:Boolean = false,
    val navigatedFromQuavoLix:Boolean =false
) : FragmentScreen() {

    override fun screenKey(): String = ProductListingScreen::class.java.canonicalName + "_" + screenPostfixKey

    override fun createFragment(): Fragment = ProductListingFragment.newInstance(
        title,
        query,
        category,
        nonDirectNavigation,
        boost,
        productContent,
        promotionCode,
        navigatedFromSearch,
        navigatedFromQuavoLix
    )
}
