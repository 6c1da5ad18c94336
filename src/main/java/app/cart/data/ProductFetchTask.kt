/*
 * Writes the given selected and available package sizes onto a product's promotion group and saves
 * it back through productDao, returning the updated group.
 */
package app.cart.data

class ProductFetchTask(
    private val flyerPresenter: CartRepositoryImpl,
    private val productCode: String,
    private val selectedPackageSize: Int,
    private val availablePackageSize: Int,
) : () -> Any {

    override fun invoke(): Any {
        val promotionGroup = flyerPresenter.productDao.getPromotionGroup(productCode)
        promotionGroup?.let {
            it.selectedPackageSize = selectedPackageSize
            it.availablePackageSize = availablePackageSize
            flyerPresenter.productDao.insertGroup(promotionGroup)
        }
        // An unknown product code skips the write and throws IllegalArgumentException, so the
        // caller gets an error instead of a value.
        return promotionGroup ?: throw IllegalArgumentException("Product with id $productCode not found")
    }
}
