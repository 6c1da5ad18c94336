/*
 * Picks the image URL for the device type from a list of formats and resolves it through
 * EnvironmentConfig, turning a null result into an empty string.
 */
package ixmenix

import android.content.res.Resources

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.drarivio.model.response.Image
import be.dralera.feature.coupon.book.R
import mapping.Mapper
import app.misc.resolveImageUrl

import javax.inject.Inject

class ImageUrlMapper @Inject constructor(
    private val resources: Resources,
    private val environmentConfig: EnvironmentConfig
) : Mapper<List<Image>, String> {

    override fun map(param: List<Image>): String {
        // Phones take the "sm" format and other devices take "lg". When several images share that
        // format, the first one is used.
        val format = if (resources.getBoolean(R.bool.is_phone)) "sm" else "lg"
        val imageUrl = param
            .firstOrNull { it.format == format }
            ?.url
        return environmentConfig.resolveImageUrl(imageUrl).orEmpty()
    }

}
