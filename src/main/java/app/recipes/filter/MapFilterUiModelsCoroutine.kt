/*
 * Turns each recipe filter into a UI model that shares one resolved neutral colour and a fixed
 * alignment value.
 */
package app.recipes.filter

import be.dralera.synomex.recipes.R
import app.recipes.model2.RecipeFilter
import common.CommonUtils

class MapFilterUiModelsCoroutine(
    private val items: List<RecipeFilter>,
    private val interactor: RecipeFiltersInteractor
) {
    operator fun invoke(): List<Any?> {
        // The colour is resolved once and reused for every item, not looked up per filter.
        val colorSpec = interactor.colorRepository.getColor(R.color.neutrals_600)
        val alignment = 3

        // The output has the same size and order as the input, and an empty list gives an empty
        // list.
        return items.map {
            CommonUtils.toFilterUiModel(it, colorSpec, alignment)
        }
    }
}
