/*
 * Chooses one image variant from a size-keyed map based on the reported screen width.
 */
package app.factory.core

import app.display.SystemServiceRepository
import app.links2.ImageDimensions
import javax.inject.Inject
import mapping.Mapper

class ImageSizeMapper @Inject constructor(
    private val systemServiceRepository: SystemServiceRepository,
) : Mapper<Map<String, ImageDimensions>, ImageDimensions?> {

    override fun map(allImages: Map<String, ImageDimensions>): ImageDimensions? {
        // At 1500 or wider "small" is used, otherwise "extraSmall" (e.g. 1080); a missing key
        // gives null.
        return when (systemServiceRepository.getScreenWidth()) {
            in 1500..Int.MAX_VALUE -> allImages["small"]
            else -> allImages["extraSmall"]
        }
    }
}
