/*
 * Works like the single-step apply but over a list. After replaceCartEntry, the leftover empty
 * entry's price to burn times quantity comes off the total. Then each step adds its price times
 * package size, upserts its promotion, saves or deletes the product group and saves stock
 * settings. It also writes the running total and, for non-giveaway entries, updates the entry and
 * logs a positive diff. An empty list leaves only the removal effects.
 */
package app.cart.data

import cart.CartEntryDiff
import cart.FullCartEntry

internal class ApplyStepsAction(private val state: CartRepositoryImpl,
                                private val itemCode: String?,
                                private val steps: List<FullCartEntry>) : () -> Unit {

    override fun invoke() {
        val entries = state.cartEntriesDao
        CartRepositoryImpl.replaceCartEntry(state, entries, itemCode)
        val cartRepository = state.cartDao
        val cartRecord = cartRepository.getDeliveryInfo()
        var partialStackTop = cartRecord.totalPrice
        val infoProduct = state.cartEntriesDiffDao
        val checkout = state.productDao
        val wireType = cartRecord.id
        val cart = entries.getEmptyByCode(itemCode)
        if (cart != null) {
            val amount = checkout.getPriceToBurn(cart.id)
            val instruction = cart.quantity
            val numerically = partialStackTop - amount * instruction
            partialStackTop = numerically
            cartRepository.updateProductQuantity(wireType, numerically)
            val value = cart.id
            val buyOnly = cart.entryNumber
            val give = instruction * -1
            infoProduct.insert(CartEntryDiff(productCode = value, entryNumber = buyOnly, diff = give))
        }
        // partialStackTop carries the running total between steps: starting at 100, steps worth
        // 2×3 and 5×1 write 106, then 111.
        for (step in steps) {
            val product = step.product
            val price = product.price
            val selectedPackageSize1 = product.selectedPackageSize
            val amount = price * selectedPackageSize1
            val numerically = partialStackTop + amount
            val promotionsDao = step.promotion
            if (promotionsDao != null) {
                val vehicleRepository = state.promotionsDao
                if (vehicleRepository.getByCode(promotionsDao.code) === null) vehicleRepository.save(promotionsDao) else vehicleRepository.update(promotionsDao)
            }
            val group = checkout.getPromotionGroup(product.id)
            // Deletes the product's group when none is stored for its id, otherwise inserts it.
            if (group === null) checkout.deleteGroup(product) else checkout.insertGroup(product)
            val stock = step.stock
            if (stock != null) checkout.saveSettings(stock)
            cartRepository.updateProductQuantity(wireType, numerically)
            val cartEntry = step.cartEntry
            if (!cartEntry.giveAway) {
                entries.updateEntry(cartEntry)
                entries.updateFlags(product.selectedPackageSize, cartEntry.id, false)
                val cart = cartEntry.id
                val instruction = product.selectedPackageSize
                val packageSize = cartEntry.entryNumber
                infoProduct.insert(CartEntryDiff(productCode = cart, entryNumber = packageSize, diff = instruction))
            }
            // Advancing the total only after this step's writes makes the next step add onto this
            // step's result rather than onto the starting total.
            partialStackTop = numerically
        }
        return
    }

}
