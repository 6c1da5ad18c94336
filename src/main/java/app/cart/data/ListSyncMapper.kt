package app.cart.data

/**
 * Passes the list and held repository to CartRepositoryImpl.buildPromotionMap, returning its
 * result.
 */
class ListSyncMapper(private val presenter: CartRepositoryImpl) : (List<*>) -> Any? {
    override fun invoke(products: List<*>): Any? {
        return CartRepositoryImpl.buildPromotionMap(presenter, products)
    }
}
