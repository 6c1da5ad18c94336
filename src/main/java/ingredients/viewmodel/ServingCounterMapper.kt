/*
 * Maps a serving count to the counter's display state. Each call first writes that count into the
 * pending-state contract's offer state. Decrease is disabled at one serving, increase at 24, and
 * the label uses a singular string for one.
 */
package ingredients.viewmodel

import be.dralera.synomex.recipes.R

class ServingCounterMapper(private val viewModel: IngredientsViewModel) :
    (Int?) -> IngredientsServingCounter {

    override fun invoke(servings: Int?): IngredientsServingCounter {
        viewModel.recipeDetailsPendingStateViewModel.updateOffer({ state -> state.copy(ingredientServingCount = servings) }, null)

        val quantityString = when (servings) {
            1 -> R.string.synomex_people_numbers_one
            else -> R.string.synomex_ingredients_people_numbers_quantity_selector
        }
        return IngredientsServingCounter(
            servings != 1,
            viewModel.stringRepository.getFormattedString(quantityString, servings!!),
            servings,
            servings != 24
        )
    }
}
