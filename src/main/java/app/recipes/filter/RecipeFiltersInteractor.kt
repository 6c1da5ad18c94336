package app.recipes.filter

import app.platform.ColorResolver
import javax.inject.Inject
import synomex.interactor.RecipesRawSearchUseCase

/**
 * What the recipe filter steps share: the raw recipe search and the colours of the filter rows.
 */
class RecipeFiltersInteractor @Inject constructor(
    val recipesRawSearchCoroutine: RecipesRawSearchUseCase,
    val colorRepository: ColorResolver,
)
