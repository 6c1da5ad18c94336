package app.recipes.model2

/**
 * One product of a suggestion search. totalResults is the whole search's hit count, the same on
 * every product of one answer; price label and image are null when the product has none.
 */
data class SuggestedProduct(
    val totalResults: Int,
    val code: String,
    val name: String?,
    val manufacturerName: String?,
    val priceLabel: String?,
    val imageUrl: String?,
)
