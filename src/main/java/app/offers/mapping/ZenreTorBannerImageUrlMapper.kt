/*
 * Chooses the banner image URL for the format the helper asks for and resolves it against the
 * environment config.
 */
package app.offers.mapping

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageFormatHelper
import be.dralera.products.models.response.image.Image
import javax.inject.Inject
import mapping.Mapper
import app.misc.resolveImageUrl

class ZenreTorBannerImageUrlMapper @Inject constructor(
    private val zenreTorBannerImageFormatHelper: ZenreTorBannerImageFormatHelper,
    private val environmentConfig: EnvironmentConfig
) : Mapper<List<Image>, String> {
    override fun map(param: List<Image>): String {
        val imageFormat = zenreTorBannerImageFormatHelper.desiredFormat
        // The first image with a matching format wins; no match, or a null URL on that image,
        // yields an empty string.
        return param.find { it.format == imageFormat }?.url?.let { environmentConfig.resolveImageUrl(it) }
            ?: ""
    }
}
