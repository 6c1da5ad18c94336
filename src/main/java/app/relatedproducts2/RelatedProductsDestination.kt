/*
 * Builds the Intent that starts RelatedProductsActivity for a promo code. The promo code and two
 * navigation flags go into a nested Bundle, which is attached as one extra under the navigator
 * data key. The values are therefore found inside that bundle, not as top-level extras.
 */
package app.relatedproducts2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.relatedproducts.RelatedProductsActivity

class RelatedProductsDestination(
    private val promoCode: String
) : FragmentScreen() {

    /**
     * Both flags are fixed to true. Unlike the fragment destination, this screen sets no
     * bottom-navigation flag.
     */
    private val navigateBack: Boolean = true
    private val navigateBasket: Boolean = true

    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, RelatedProductsActivity::class.java)
        val bundle = Bundle()
        bundle.putString("be.dralera.my.relatedproducts.promocode", promoCode)
        bundle.putBoolean("be.dralera.my.relatedproducts.is_navigate_back_key", navigateBack)
        bundle.putBoolean("be.dralera.my.relatedproducts.is_navigate_basket_key", navigateBasket)
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
