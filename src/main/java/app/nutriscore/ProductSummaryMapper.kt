/*
 * Converts a product response and a separately supplied Nutri-Score letter into the display
 * product. The image URL is built from the grouped images using the environment config. A missing
 * brand or name becomes an empty string, and a missing alternatives count becomes 0, so these
 * display fields are never null.
 */
package app.nutriscore

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.nutriscore.model.response.NutriProduct
import javax.inject.Inject
import mapping.ListMapper
import nutriscore.NutriScoreProduct
import app.misc.toImageUrl

class ProductSummaryMapper @Inject constructor(
    private val envConfig: EnvironmentConfig
) : ListMapper<ProductSummaryMapper.Param, NutriScoreProduct>() {

    override fun map(param: Param): NutriScoreProduct =
        param.nutriProduct.run {
            NutriScoreProduct(
                code = code,
                image = groupedImages.toImageUrl(envConfig),
                brand = manufacturerName.orEmpty(),
                name = name.orEmpty(),
                nutriScoreLetter = param.nutriScoreLetter,
                alternativesCount = alternativesCount ?: 0
            )
        }

    data class Param(
        val nutriProduct: NutriProduct,
        val nutriScoreLetter: String
    )
}
