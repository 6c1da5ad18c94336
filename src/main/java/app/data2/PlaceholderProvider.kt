/*
 * Chooses a placeholder drawable from the screen width, using the same width bands as
 * ImageSizeProvider. A boundary width takes the higher band because the first matching range wins.
 * For example, 752 selects the 752x235 drawable.
 */
package app.data2

import app.display.SystemServiceRepository
import be.dralera.core.module.R
import javax.inject.Inject

class PlaceholderProvider @Inject constructor(
    private val systemServiceRepository: SystemServiceRepository,
) {

    // region Fields

    val placeholderResId: Int
        get() = systemServiceRepository.getScreenWidth().let { width -> when (width) {
            in 1376..Int.MAX_VALUE -> R.drawable.placeholder_1376x430
            in 1168..1376 -> R.drawable.placeholder_1168x365
            in 752..1168 -> R.drawable.placeholder_752x235
            in 680..752 -> R.drawable.placeholder_680x340
            else -> R.drawable.placeholder_576x432
        }}

    // endregion
}
