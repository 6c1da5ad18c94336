/*
 * Maps a Nutri-Score letter "A" to "E" to a color resource id, green through red. Matching is
 * exact, so any other string, lowercase letters included, yields null.
 */
package app.nutriscore

import be.dralera.domain.nutriscore.R
import mapping.Mapper

class NutriScoreColorMapper : Mapper<String, Int?> {
    override fun map(param: String): Int? =
        when (param) {
            "A" -> R.color.green_nutri_score
            "B" -> R.color.light_green_nutri_score
            "C" -> R.color.mustard_nutri_score
            "D" -> R.color.orange_nutri_score
            "E" -> R.color.red_nutri_score
            else -> null
        }

}
