/*
 * Creates the zoom screen as an explicit Intent for ZoomImageActivity rather than as a fragment.
 * The context only addresses the activity class, and each createIntent call builds a fresh Intent
 * and Bundle, so a reader must first take the bundle extra and then the images key inside it.
 */
package zensalia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import be.dralera.core.model.dto.ImagesContainer
import be.dralera.feature.productdetails.zoom.ZoomImageActivity
import app.navigation2.FragmentScreen

class ZoomImageNavigation(
    val images: ImagesContainer?
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        val images = this.images
        // The images travel in a bundle nested under the navigator's data extra
        val intent = Intent(context, ZoomImageActivity::class.java)
        val bundle = Bundle()
        // A null images container is still stored, as a null parcelable under this key.
        bundle.putParcelable("be.dralera.myfeature.productdetails.zoom.images", images)
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
