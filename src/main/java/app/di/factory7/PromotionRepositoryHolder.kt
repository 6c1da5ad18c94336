/*
 * Holds an injected ColorResolver and exposes the black color resource id as a static field.
 */
package app.di.factory7

import app.platform.ColorResolver
import be.dralera.products.R
import javax.inject.Inject

class PromotionRepositoryHolder @Inject constructor(
    val repository: ColorResolver,
) {
    companion object {
        @JvmField
        val BLACK_COLOR = R.color.black
    }
}
