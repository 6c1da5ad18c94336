package app.checkout3

/**
 * Puts the loaded cart banner first, above the rows it was loaded for.
 */
class InsertBannerFunction(private val items: List<Any>) : (Any?) -> List<Any> {

    override fun invoke(banner: Any?): List<Any> = listOfNotNull(banner) + items
}
