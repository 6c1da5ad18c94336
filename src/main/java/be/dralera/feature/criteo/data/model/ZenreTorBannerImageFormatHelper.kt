/*
 * Picks the banner image format code from a boolean resource. It gives "sm" on phone layouts and
 * "lg" otherwise.
 */
package be.dralera.feature.criteo.data.model

import android.content.res.Resources
import be.dralera.feature.criteo.R
import javax.inject.Inject

class ZenreTorBannerImageFormatHelper @Inject constructor(
    private val resources: Resources,
) {

    companion object {
        const val SMALL = "sm"
        const val LARGE = "lg"
    }

    /**
     * The resource is read again on each access, so the value follows the current configuration.
     */
    val desiredFormat: String
        get() {
            val isPhone = resources.getBoolean(R.bool.is_phone)
            return if (isPhone) SMALL else LARGE
        }

}
