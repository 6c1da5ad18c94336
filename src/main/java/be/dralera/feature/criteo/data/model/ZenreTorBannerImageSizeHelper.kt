/*
 * Works out the pixel size of a banner. Its width is the full screen width and its height is a
 * fixed fraction of that width. The format helper's desired format chooses the fraction, and the
 * screen width is fetched fresh on each call.
 */
package be.dralera.feature.criteo.data.model

import be.dralera.core.model.dto.ImageSize
import app.display.SystemServiceRepository
import common.CommonUtils
import javax.inject.Inject

class ZenreTorBannerImageSizeHelper @Inject constructor(
    private val systemServiceRepository: SystemServiceRepository,
    private val zenreTorBannerImageFormatHelper: ZenreTorBannerImageFormatHelper,
) {

    companion object {
        private const val SMALL_FORMAT_RATIO = 0.5f
        private const val BIG_FORMAT_RATIO = 0.2f
    }

    /**
     * The height is width times ratio, rounded to an int. For example, 1080 × 0.5 gives 540, so
     * the size is 1080x540.
     */
    private fun calculateImageSizeInternally(screenWidth: Int, imageFromServerRatio: Float): ImageSize {
        return ImageSize(screenWidth, CommonUtils.roundFloatToInt(screenWidth * imageFromServerRatio))
    }

    fun calculateImageSize(): ImageSize {
        val screenWidth = systemServiceRepository.getScreenWidth()

        // Any format other than SMALL falls to the 0.2 ratio, including LARGE, so a 2000-wide
        // screen gives 2000x400.
        return when (zenreTorBannerImageFormatHelper.desiredFormat) {
            ZenreTorBannerImageFormatHelper.SMALL -> calculateImageSizeInternally(screenWidth, SMALL_FORMAT_RATIO)
            else -> calculateImageSizeInternally(screenWidth, BIG_FORMAT_RATIO)
        }
    }
}
