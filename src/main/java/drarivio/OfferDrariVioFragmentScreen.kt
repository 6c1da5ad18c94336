/*
 * Builds a DrariVioOfferFragment whose arguments hold the offer id and the carousel flag.
 */
package drarivio

import androidx.core.os.bundleOf
import app.navigation2.FragmentScreen
import coupon.book.offer.DrariVioOfferFragment

class OfferDrariVioFragmentScreen(
    private val offerId: String,
    private val isCarouselItem: Boolean
) : FragmentScreen() {

    override fun createFragment() =
        DrariVioOfferFragment().apply {
            // These two key strings are the only link to whatever reads the arguments, so they
            // must match on both sides.
            arguments = bundleOf(
                "COUPON_BOOK_OFFER_ID" to offerId,
                "COUPON_BOOK_IS_CAROUSEL_ITEM" to isCarouselItem
            )
        }
}
