package category.model

/**
 * Category thumb
 *
 * @property categoryCode Category code
 * @property format Format
 * @property url Url of image
 */
data class CategoryThumb(
    val categoryCode: String?,
    val format: String?,
    val url: String?
)
