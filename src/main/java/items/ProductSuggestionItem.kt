package items

import app.recipes.model2.SuggestedProduct

/**
 * A suggestion row for one found product.
 */
data class ProductSuggestionItem(val product: SuggestedProduct)
