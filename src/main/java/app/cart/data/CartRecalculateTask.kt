/*
 * Recalculates the cart total in two passes: every entry's price-to-burn times quantity is
 * subtracted with a negative diff, then, after deleteByCode("alternative"), the first entry found
 * is added back with a positive diff and the total is saved.
 */
package app.cart.data

import cart.CartEntryDiff

class CartRecalculateTask(private val presenter: CartRepositoryImpl) : () -> Unit {
    override fun invoke() {
        val cart = presenter.cartDao.getDeliveryInfo()
        var totalPrice = cart.totalPrice
        val cartEntriesDao = presenter.cartEntriesDao
        cartEntriesDao.getAllItems().orEmpty().forEach {
            val priceToBurn = presenter.productDao.getPriceToBurn(it.id)
            // Example: priceToBurn 1.5 and quantity 4 lower the total by 6.0 and record a diff of
            // -4.
            totalPrice -= priceToBurn * it.quantity
            presenter.cartEntriesDiffDao.insert(
                CartEntryDiff(
                    productCode = it.id,
                    entryNumber = it.entryNumber,
                    diff = it.quantity * -1
                )
            )
        }
        cartEntriesDao.deleteByCode("alternative")
        // getFirstEntry runs after the "alternative" deletion; a null result skips the add-back,
        // leaving every entry subtracted.
        cartEntriesDao.getFirstEntry()
            .also { removed ->
                removed?.let {
                    val priceToBurn = presenter.productDao.getPriceToBurn(it.id)
                    totalPrice += priceToBurn * it.quantity
                    cartEntriesDao.deleteByCode("removed")

                    presenter.cartEntriesDiffDao.insert(
                        CartEntryDiff(
                            productCode = it.id,
                            entryNumber = it.entryNumber,
                            diff = it.quantity
                        )
                    )
                }
            }

        // The total is written once, after both passes.
        presenter.cartDao.updateProductQuantity(cart.id, totalPrice)
    }
}
