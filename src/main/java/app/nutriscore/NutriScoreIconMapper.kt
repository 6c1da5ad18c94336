/*
 * Turns a score letter into the drawable resource id of its badge; only the exact strings A to E
 * match.
 */
package app.nutriscore

import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import mapping.Mapper

class NutriScoreIconMapper @Inject constructor() : Mapper<String?, Int?> {

    override fun map(param: String?): Int? {
        // Matching is exact and case-sensitive, so "a", " A" or null all give null.
        return when (param) {
            "A" -> R.drawable.ic_nutriscore_product_type_a
            "B" -> R.drawable.ic_nutriscore_product_type_b
            "C" -> R.drawable.ic_nutriscore_product_type_c
            "D" -> R.drawable.ic_nutriscore_product_type_d
            "E" -> R.drawable.ic_nutriscore_product_type_e
            else -> null
        }
    }
}
