/*
 * Describes the related products destination, a RelatedProductsFragment whose arguments carry the
 * offer, the navigation strategy, the screen name, the basket flag and the title resource.
 */
package app.home.navigation2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer
import androidx.core.os.bundleOf
import navigation.strategy.NavigationStrategy
import app.relatedproducts.RelatedProductsFragment

class RelatedProductsScreen(
    val selmeTro: BaseOffer,
    val routerTag: NavigationStrategy,
    val screen: String,
    val showBasket: Boolean,
    val titleRes: Int
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = RelatedProductsFragment()
        // bundleOf picks each put method from the runtime type of the value, so the offer and the
        // strategy are stored only if a Bundle accepts their types; any other type throws
        // IllegalArgumentException.
        fragment.arguments = bundleOf(
            "be.dralera.my.selvivik.relatedproducts.navigation" to routerTag,
            "be.dralera.my.selvivik.relatedproducts.offer" to selmeTro,
            "be.dralera.my.selvivik.relatedproducts.screen" to screen,
            "be.dralera.my.selvivik.relatedproducts.showbasket" to showBasket,
            "be.dralera.my.selvivik.relatedproducts.titleres" to titleRes
        )
        return fragment
    }
}
