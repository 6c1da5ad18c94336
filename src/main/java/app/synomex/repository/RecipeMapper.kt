/*
 * Maps a recipe-detail response to a Recipe, resolving image URLs through the repository's
 * environmentConfig and filling absent optional fields with defaults.
 */
package app.synomex.repository

import app.misc.resolveImageUrl
import app.recipes.model2.RecipeGalleryImage
import app.recipes.model2.Instruction
import app.recipes.model2.Recipe
import be.dralera.feature.synomex.synomex_data.model.recipe.RecipeResponse

class RecipeMapper(private val repository: SynomexRecipesRepository) : (RecipeResponse) -> Recipe {
    override fun invoke(x: RecipeResponse): Recipe {
        return repository.run {
            // When the response omits them, nutritionInfo becomes an empty string, shoppable
            // becomes false and calories becomes 0.
            Recipe(
                id = x.id,
                title = x.title,
                preparationTime = x.preparationTimeName,
                isFavourite = x.favouriteRecipe,
                difficulty = x.difficultyName,
                budgetName = x.budgetName,
                nutriScore = environmentConfig.resolveImageUrl(x.nutriScoreLetterImage?.url),
                galleryImages = x.recipeCarouselImages.recipeDetailsImages.map {
                    // Only the first image of each gallery entry is used, and first() throws if an
                    // entry's image list is empty.
                    RecipeGalleryImage(
                        environmentConfig.resolveImageUrl(it.recipeDetailImage.first().url),
                    )
                },
                instructions = x.recipeCookingSteps?.map {
                    Instruction(
                        title = it.title,
                        stepNumber = it.stepNumber.toString(),
                        description = it.description,
                    )
                }?.filter {
                    !it.description.isNullOrEmpty() || !it.title.isNullOrEmpty()
                } ?: emptyList(),
                servingCount = x.servings,
                nutritionInfo = x.nutritionInfo ?: "",
                shoppable = x.shoppable ?: false,
                calories = x.calories ?: 0,
            )
        }
    }
}
