package cart2

/**
 * Looks up a product by its id
 */
internal class ProductIdLookup(private val interactor: ProposePackageDataProcessor) :
    Function1<String, Any?> {
    override fun invoke(productId: String): Any? {
        // The result is returned as Any?, so callers must cast it themselves.
        return interactor.cartRepository.findProduct(productId)
    }
}
