/*
 * Derives an image size from the screen width. The width is kept, and the height follows the
 * aspect ratio of the width band it falls into.
 */
package app.data2

import app.display.SystemServiceRepository
import be.dralera.core.model.dto.ImageSize
import javax.inject.Inject

class ImageSizeProvider @Inject constructor(
    internal val systemServiceRepository: SystemServiceRepository,
) {

    // region Fields

    val imageSize: ImageSize
        get() {
            val width = systemServiceRepository.getScreenWidth()

            // The ranges share their end values and the first match wins. So 1376 goes to the top
            // band, 1168 to the second and 752 to the third.
            val sizeType = when (width) {
                in 1376..Int.MAX_VALUE -> "Src_1440_1376x430"
                in 1168..1376 -> "Tgt_1200_1168x365"
                in 752..1168 -> "Tgt_784_752x235"
                in 680..752 -> "Src_1440_680x340"
                else -> "Src_784_576x432"
            }

            // Integer division truncates. For example, width 1080 falls in the 752 band and gets
            // height 235*1080/752 = 337.
            return when (sizeType) {
                "Src_1440_1376x430" -> ImageSize(width, 430 * width / 1376)
                "Tgt_1200_1168x365" -> ImageSize(width, 365 * width / 1168)
                "Tgt_784_752x235" -> ImageSize(width, 235 * width / 752)
                "Src_1440_680x340" -> ImageSize(width, 340 * width / 680)
                else -> ImageSize(width, 432 * width / 576)
            }
        }

    // endregion
}
