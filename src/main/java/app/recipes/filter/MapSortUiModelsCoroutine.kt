package app.recipes.filter

import app.recipes.model.RecipesFilterCategorySortItemUiModel
import app.recipes.model.RecipesFilterCategorySortUiModel
import app.recipes.model2.RecipeSort
import cart.factory.ListUtils

class MapSortUiModelsCoroutine(private val sorts: List<RecipeSort>) {
    operator fun invoke(): Any {
        // There is one item per sort, in the same order, with code, name and selected state copied
        // over. The sort list always starts collapsed.
        return ListUtils.wrapSortUiModel(
            RecipesFilterCategorySortUiModel(
                uiComponents = sorts.map {
                    RecipesFilterCategorySortItemUiModel(
                        code = it.code,
                        name = it.name,
                        isSelected = it.selected
                    )
                },
                isExpandedState = false
            )
        )
    }
}
