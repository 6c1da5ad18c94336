/*
 * Maps a Nutri-Score letter "A" to "E" to its category drawable id. Matching is exact, so any
 * other string, lowercase letters included, yields null.
 */
package app.nutriscore

import be.dralera.domain.nutriscore.R
import mapping.Mapper

class NutriScoreCategoryImageMapper : Mapper<String, Int?> {

    override fun map(param: String): Int? =
        when (param) {
            "A" -> R.drawable.ic_a_category
            "B" -> R.drawable.ic_b_category
            "C" -> R.drawable.ic_c_category
            "D" -> R.drawable.ic_d_category
            "E" -> R.drawable.ic_e_category
            else -> null
        }
}
