/*
 * An optional gallery image URL, printed by toString as GalleryImage.
 */
package app.recipes.model2

data class RecipeGalleryImage(
    val imageUrl: String?
) {
    override fun toString(): String = "GalleryImage(imageUrl=$imageUrl)"
}
