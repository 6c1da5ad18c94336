/*
 * Creates the product images screen as a new ProductImagesFragment whose arguments bundle holds
 * the images container and the pdp state string under two fixed keys. Each createFragment call
 * builds a fresh fragment and a fresh bundle, so no state is shared between calls.
 */
package zensalia

import android.os.Bundle
import androidx.fragment.app.Fragment
import be.dralera.core.model.dto.ImagesContainer
import app.navigation2.FragmentScreen
import app.productdetails2.ProductImagesFragment

class ZoomImageFragmentFactory(
    val images: ImagesContainer?,
    val pdpState: String
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val images = this.images
        val pdpState = this.pdpState

        val fragment: Fragment = ProductImagesFragment()
        val bundle = Bundle()
        // Because images is nullable, a null container is stored as a null parcelable under this
        // key.
        bundle.putParcelable("be.dralera.myfeature.productdetails.zoom.images", images)
        bundle.putString("be.dralera.my.feature.productdetails.productdetailsfragment.state", pdpState)
        fragment.arguments = bundle

        return fragment
    }
}
