package velnotec

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.offers.points.ProductRangeOfferFragment
import app.charity2.OfferDataDto

/**
 * Navigation screen that builds a new ProductRangeOfferFragment for the given offer on each call.
 */
internal class OfferDetailFragmentFactory(
    private val offer: OfferDataDto,
) : FragmentScreen() {

    override fun createFragment(): Fragment =
        // The fragment reads the offer back from this argument key.
        ProductRangeOfferFragment().apply { arguments = bundleOf("be.dralera.my.product.data.key" to offer) }
}
