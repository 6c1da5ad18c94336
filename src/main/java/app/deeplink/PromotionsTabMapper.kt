/*
 * Chooses a promotions search screen or Home2, reading the label through the resolver's string
 * repository on each call.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.SearchScreen
import be.dralera.deeplink.R

class PromotionsTabMapper(private val source: DeepLinkResolver) :
    Function1<Boolean, Any?> {
    override fun invoke(isPromotionShown: Boolean): Any? {
        return if (isPromotionShown) {
            // The fixed key "promotions", the localized category label and true go to
            // SearchScreen.
            SearchScreen(
                "promotions", source.stringRepository.getString(
                    R.string.browse_search_categories_promotions
                ), true
            )
        } else {
            Home2()
        }
    }
}
