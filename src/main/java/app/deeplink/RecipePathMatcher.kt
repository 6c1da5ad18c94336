/*
 * Checks link paths for recipe landing and recipe detail pages by plain, case-sensitive substring
 * search against string resources read on every call.
 */
package app.deeplink

import app.platform.StringProvider
import be.dralera.deeplink.R

class RecipePathMatcher(
    val stringRepository: StringProvider
) {
    fun matchesLandingPath(s: String): Boolean {
        val patterns = listOf(
            stringRepository.getString(R.string.app_linking_recipes_landing_path),
            stringRepository.getString(R.string.app_linking_recipes_landing_nl_path_alternative),
            stringRepository.getString(R.string.app_linking_recipes_landing_fr_path_alternative)
        )
        // True when any of the three landing strings occurs anywhere in s; no anchoring or regex
        // is applied.
        return patterns.any { s.contains(it, ignoreCase = false) }
    }

    fun matchesRecipeDetailPath(s: String): Boolean {
        // Every ".*" is removed so a pattern like "/a/.*" becomes "/a/" and works as a substring;
        // other regex characters stay literal.
        val vanillaFr = stringRepository
            .getString(R.string.app_linking_recipe_detail_fr_path_pattern)
            .replace(".*", "", ignoreCase = false)
        val vanillaNl = stringRepository
            .getString(R.string.app_linking_recipe_detail_nl_path_pattern)
            .replace(".*", "", ignoreCase = false)
        return listOf(vanillaFr, vanillaNl).any { s.contains(it, ignoreCase = false) }
    }
}
