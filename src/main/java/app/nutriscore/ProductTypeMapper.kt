/*
 * Builds the products-list header for a Nutri-Score letter. The icon comes from the injected icon
 * mapper, with the placeholder drawable used when that mapper returns null, and the header text
 * comes from the string provider.
 */
package app.nutriscore

import app.platform.StringProvider
import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreProductsHeader

class ProductTypeMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val imageMapper: NutriScoreIconMapper
) : Mapper<String, NutriScoreProductsHeader> {

    override fun map(productType: String): NutriScoreProductsHeader {
        val image = imageMapper.map(productType) ?: R.drawable.placeholder_image

        // Only "A" gets its own header text, and "B" through "E" share one string. Any other
        // input, such as an empty or lowercase letter, discards the mapped icon and returns the
        // placeholder with empty text.
        return when (productType) {
            "A" -> NutriScoreProductsHeader(image, stringRepository.getString(R.string.nutri_score_profile_products_per_page_header_a))
            "B" -> NutriScoreProductsHeader(image, stringRepository.getString(R.string.nutri_score_profile_products_per_page_header))
            "C" -> NutriScoreProductsHeader(image, stringRepository.getString(R.string.nutri_score_profile_products_per_page_header))
            "D" -> NutriScoreProductsHeader(image, stringRepository.getString(R.string.nutri_score_profile_products_per_page_header))
            "E" -> NutriScoreProductsHeader(image, stringRepository.getString(R.string.nutri_score_profile_products_per_page_header))
            else -> NutriScoreProductsHeader(R.drawable.placeholder_image, "")
        }
    }

}
