/*
 * Holds a full recipe with its gallery images, instructions, serving count and nutrition details;
 * nutriScore is the only nullable field, so it may be absent.
 */
package app.recipes.model2

data class Recipe(
    val id: String,
    val title: String,
    val preparationTime: String,
    val isFavourite: Boolean,
    val difficulty: String,
    val budgetName: String,
    val nutriScore: String?,
    val galleryImages: List<RecipeGalleryImage>,
    val instructions: List<Instruction>,
    val servingCount: Int,
    val nutritionInfo: String,
    val shoppable: Boolean,
    val calories: Int
)
