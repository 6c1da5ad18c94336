package app.cart.data

/**
 * Passes the list and the held repository to CartRepositoryImpl.buildAvailablePackageSizes,
 * returning its result.
 */
class GroupListMapper(private val promotionsPresenter: CartRepositoryImpl) : (List<*>) -> Any? {
    override fun invoke(products: List<*>): Any? {
        return CartRepositoryImpl.buildAvailablePackageSizes(promotionsPresenter, products)
    }
}
