package be.dralera.core.model.dto.shop.search

/**
 * One autosuggest row: a dictionary word (type 0, no thumbnail), a product (type 1) or a category
 * (type 2). The title is what the row shows, so it is also the item's name.
 */
class SuggestedSearchItem(
    id: String,
    val title: String,
    val thumbnailUrl: String? = null,
    type: Int
) : SearchItem(id, title, type) {

    /**
     * Read by the autosuggest row binding; null hides nothing by itself, the row hides the image
     * for type 0.
     */
    val image: String? get() = thumbnailUrl
}
