/*
 * Rebuilds the locally stored cart from one server response, run as one block that CartStateLambda
 * passes to the transaction executor. It maps the response to a summary, saves or updates the
 * delivery info, then clears and re-saves the products and order. Next it rewrites the cart
 * entries along with their promotions, gifts, stock and missing records, and folds pending
 * quantity diffs back into them. After that it replaces the draneLio records, potential
 * promotions, applied empties and price lines. The config pair supplies the switches that shape
 * entry mapping, and a source of exactly "cart" enables extra last-entry and gift handling.
 */
package app.cart.data

import app.cart.entry.CartEntryMapper
import app.cart.entry.DeliverySubscriptionMapper
import app.cart.entry.OrderSummaryMapper
import app.di.instances.PromoCodeMapper
import app.di.instances.PromotionParamToEntityListMapper
import app.misc.MiscUtils
import be.dralera.data.cart.entity.cart.CartResponse
import cart.CartEmptiesEntity
import cart.CartProduct
import cart.factory.ListUtils

class CartStateBuilder(
    val viewModel: CartRepositoryImpl,
    val cartResponse: CartResponse,
    val refresh: Boolean,
    val configs: Pair<Map<String, String>, Boolean?>,
    val source: String,
    val selectedSlotId: Long?
) : () -> Unit {

    override fun invoke() {
        // The mapped summary's id is the key for the product lookup, the cart item read and the
        // previous order code.
        val cartData = viewModel.cartResponseToEntityMapper.toCartSummary(cartResponse, refresh)
        val cartDao = viewModel.cartDao
        val cartId = cartData.id
        val product = cartDao.getProductById(cartId)
        // With no stored product, the summary is saved as new delivery info and cartDetails stays
        // null. Otherwise the existing cart item is read before the delivery info is updated, and
        // the stored product's details are written back.
        val cartDetails = if (product == null) {
            cartDao.saveDeliveryInfo(cartData)
            cartDao.setPreviousOrderCode(cartId)
            null
        } else {
            val details = cartDao.getCartItem(cartId)
            cartDao.updateDeliveryInfo(cartData)
            cartDao.saveProductDetails(
                product.code,
                product.nutriPlusBalance,
                product.nutriType,
                product.nutriplusTierPercent,
                product.currentMonth
            )
            details
        }
        val timeSlot = cartResponse.timeSlot
        // slotLevelMov is null when the response has no time slot. The summary uses details read
        // before the cart is cleared below.
        val summaryParams = OrderSummaryMapper.SummaryParams(
            cartResponse.guid,
            cartResponse,
            cartDetails,
            timeSlot?.slotLevelMov,
            cartResponse.remainingAmountToReachMov
        )
        val orderDetails = viewModel.orderDataToCartDetailsMapper.createSummary(summaryParams)
        // Clearing comes after createSummary, so the summary still sees the old details. The
        // products and order are then saved fresh.
        cartDao.clearCart()
        cartDao.saveProducts(viewModel.appliedPromoCodeMapper.map(cartResponse))
        cartDao.saveOrder(orderDetails)
        val config = configs.first
        val params = CartEntryMapper.Params(
            config["product.maxorderquantity"],
            cartResponse,
            0L,
            if (source == "cart") {
                config["mobile.checkout.entries.badge.from.potential.promotion.enabled"]?.toBoolean()
            } else {
                true
            },
            MiscUtils.isTrue(configs.second),
            config["feature.checkout.show.discount.as.strikethrough"]?.toBoolean()
        )
        val cartEntriesDiffDao = viewModel.cartEntriesDiffDao
        val slotId = selectedSlotId
        // Synced diffs up to the selected slot are dropped only when a slot id was given.
        if (slotId != null) {
            cartEntriesDiffDao.deleteSyncedUpTo(slotId)
        }
        val cartEntriesDao = viewModel.cartEntriesDao
        cartEntriesDao.deleteEntries()
        val fullEntries = viewModel.cartEntryMapper.map(params)
        // Maps each entry id to its stored entry. When listAll returns null, every entry keeps the
        // state from the response.
        val existingEntries = cartEntriesDao.listAll()?.map { it.id to it }?.toMap()
        val productDao = viewModel.productDao
        val giftDao = viewModel.giftDao
        val promotionsDao = viewModel.promotionsDao
        // Each mapped entry writes, in order: its promotion, gift, product group, stock, the entry
        // row and full row, a CartProduct, and its missing record.
        for (fullEntry in fullEntries) {
            val promotion = fullEntry.promotion
            if (promotion != null) {
                // Promotions are upserted: updated when one with the same code is stored, saved
                // otherwise.
                if (promotionsDao.getByCode(promotion.code) != null) {
                    promotionsDao.update(promotion)
                } else {
                    promotionsDao.save(promotion)
                }
            }
            val gift = fullEntry.gift
            if (gift != null) {
                val savedGift = giftDao.getByCode(gift.code)
                if (savedGift != null) {
                    gift.isShown = savedGift.isShown
                    giftDao.delete(gift)
                } else {
                    giftDao.update(gift)
                }
            }
            val entryProduct = fullEntry.product
            // The product is inserted into a group when a promotion group exists for its id, and
            // removed from groups otherwise.
            if (productDao.getPromotionGroup(entryProduct.id) != null) {
                productDao.insertGroup(entryProduct)
            } else {
                productDao.deleteGroup(entryProduct)
            }
            val stock = fullEntry.stock
            if (stock != null) {
                productDao.saveSettings(stock)
            }
            val cartEntry = fullEntry.cartEntry
            cartEntriesDao.insertRow(cartEntry)
            val id = cartEntry.id
            // An entry that was already stored keeps its local state
            val state = existingEntries?.get(id)?.state ?: cartEntry.state
            // The giveAway flag is stored as 1 or 0.
            cartEntriesDao.insertFull(
                cartEntry.quantity,
                if (cartEntry.giveAway) 1 else 0,
                id,
                cartEntry.entryNumber,
                cartEntry.formattedTotalPrice,
                state,
                cartEntry.categoryName
            )
            viewModel.cartProductDao.insert(CartProduct(id, cartEntry.giveAway))
            val missingEntry = fullEntry.missingEntry
            // An entry without a missing record has any record under its id deleted.
            if (missingEntry != null) {
                cartEntriesDao.insertRecord(missingEntry)
            } else {
                cartEntriesDao.deleteByName(id)
            }
        }
        val diffSummaries = cartEntriesDiffDao.getDiffSummaries(ListUtils.asList(arrayOf(0, -1)), true)
        // Keyed by product code and matched against entry ids below. If codes repeat, the last
        // summary wins.
        val diffsById = diffSummaries.map { it.productCode to it }.toMap()
        val changedEntries = cartEntriesDao.getAllEntries()
            .filter { it.state != "removed" }
            .filter { diffsById.containsKey(it.id) }
        for (entry in changedEntries) {
            val diffSummary = diffsById[entry.id]
            if (diffSummary != null) {
                // The stored diff is added to the quantity only when the entry came in this
                // response. Example: a diff of -2 and quantity 3 gives 1, so the row is rewritten
                // with 1. For an entry absent from the response, -2 stays negative and the entry
                // is left as it is.
                var qtyDiff = diffSummary.diff
                if (fullEntries.any { it.cartEntry.id == entry.id }) {
                    qtyDiff += entry.quantity
                }
                if (qtyDiff >= 0) {
                    cartEntriesDao.insertRow(entry)
                    cartEntriesDao.updateFlags(qtyDiff, entry.id, entry.giveAway)
                    cartEntriesDao.deleteEntries()
                }
            }
        }
        // The last-entry and gift handling below runs only when the source is exactly "cart".
        if (source == "cart") {
            val lastEntry = cartEntriesDao.getLastEntry()
            if (lastEntry != null && fullEntries.none { it.cartEntry.giveAway }) {
                cartEntriesDao.deleteById(lastEntry.id)
            }
            val gifts = giftDao.getAll()
            if (gifts != null) {
                // Orphans are stored gifts whose code matches no gift in this response.
                val orphanGifts = gifts.filter { savedGift -> fullEntries.none { it.gift?.code == savedGift.code } }
                for (orphanGift in orphanGifts) {
                    giftDao.insert(orphanGift)
                }
            }
        }
        cartEntriesDao.deleteByCode("alternative")
        val draneLioDao = viewModel.draneLioDao
        // All draneLio rows are cleared before the mapper's output is inserted, so the table holds
        // only this response's records.
        draneLioDao.deleteAll()
        val name = productDao.getName()
        val mappingParams = DeliverySubscriptionMapper.Params(cartResponse, name, fullEntries)
        for (draneLio in viewModel.cartResponseToDraneLioMapper.map(mappingParams)) {
            draneLioDao.insert(draneLio)
            // Each inserted code that differs from productDao's name is also deleted from
            // productDao by that code.
            if (draneLio.code != name) {
                productDao.deleteByCode(draneLio.code)
            }
        }
        val entries = cartResponse.entries
        if (entries != null) {
            for (entry in entries) {
                val potentialPromotions = entry.product.potentialPromotions
                val promotions = viewModel.promotionResponseToListEntityMapper.map(
                    PromotionParamToEntityListMapper.Param(potentialPromotions)
                )
                if (promotions != null) {
                    for (promotionData in promotions.filterNotNull()) {
                        // Potential promotions are saved only when their code is new; stored ones
                        // are not overwritten here.
                        if (promotionsDao.getByCode(promotionData.code) == null) {
                            promotionsDao.save(promotionData)
                        }
                    }
                }
                val productPromotions = viewModel.potentialPromotionToProductPromotionMapper.map(
                    PromoCodeMapper.Param(entry.product.potentialPromotions, entry.product.code)
                )
                if (productPromotions != null) {
                    for (productPromotion in productPromotions) {
                        if (productPromotion != null) {
                            if (promotionsDao.getItemByCodes(productPromotion.pid, productPromotion.promotionCode) != null) {
                                promotionsDao.saveItem(productPromotion)
                            } else {
                                promotionsDao.updateItem(productPromotion)
                            }
                        }
                    }
                }
            }
        }
        val cartEmptiesDao = viewModel.cartEmptiesDao
        // onStart is called before onResult, which receives the whole list as a new ArrayList.
        cartEmptiesDao.onStart()
        val guid = cartResponse.guid
        // A null appliedEmpties gives an empty result. A missing code, name or formatted price
        // becomes an empty string, and every row carries the response guid.
        val appliedEmpties = cartResponse.appliedEmpties ?: emptyList()
        val emptiesEntities = appliedEmpties.map { emptiesResponse ->
            val code = emptiesResponse.empty.code ?: ""
            val emptyName = emptiesResponse.empty.name ?: ""
            val count = emptiesResponse.count
            val formattedValue = emptiesResponse.empty.price?.formattedValue ?: ""
            CartEmptiesEntity(guid, code, emptyName, formattedValue, count)
        }
        cartEmptiesDao.onResult(ArrayList(emptiesEntities))
        // The cart refresh and price lines come last, after all entry and promotion writes.
        cartDao.refreshCart()
        cartDao.saveOfferList(viewModel.paymentMapper.toPriceLines(cartResponse))
    }
}
