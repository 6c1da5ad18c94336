/*
 * Stores and rewrites the per-slot product selections kept in the local table behind timeSlotDao,
 * and moves them between that table and the cart tables. Most write groups run through
 * transactionExecutor, and each is returned as a Completable. Rows carry a state tag such as
 * "default", "kept" or "removed"; it is passed as availableDate to updateByKeys and used as the
 * first key of getByKeys. deleteAll sets a slot's "kept" and "removed" rows back to "default",
 * while deleteEntry writes their quantities back into the cart. Outside the database, the class
 * keeps the latest checkout defaults in memory: applyStock sets them and publishes their service
 * on slotSubject, observeEntries reads them, and clearCheckoutState resets both.
 */
package app.di.providers

import be.dralera.data.cart.entity.entry.Entry
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import cart.CartEntry
import cart.CartEntryDiff
import cart.TimeSlotEntry
import cart.TimeSlotState
import checkout3.CheckoutService
import app.binding.combine.OptionalValue
import app.cart6.CartDao2
import app.cart6.CartEntryDiffDao
import app.cart6.CartManager
import app.cart6.ProductCacheDao
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.database.transaction.DatabaseTransactions
import datetime.DateParser
import app.di.ports.CartSlotMapper
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

class TimeSlotRepositoryImpl @Inject constructor(
    val timeSlotDao: ProductCacheDao,
    private val cartEntriesDao: CartDao2,
    private val cartEntriesDiffDao: CartEntryDiffDao,
    private val productDao: PromotionQueries,
    private val cartDao: CartManager,
    private val transactionExecutor: DatabaseTransactions,
    private val timeSlotResponseMapper: CartSlotMapper,
    private val timeParser: DateParser,
    private val promotionDao: VehicleRepository
) : CheckoutService.CheckoutActions {

    /**
     * BehaviorProcessor replays its latest value to each new subscriber of getCartSession;
     * starting with an empty OptionalValue means a subscriber gets a value even before any
     * applyStock.
     */
    private val slotSubject = BehaviorProcessor.createDefault(OptionalValue<Int>(null))

    /**
     * Held only in memory: null until applyStock, and null again after clearCheckoutState.
     */
    private var checkoutState: CheckoutDefaultsInfo? = null

    override fun applyStock(data: CheckoutDefaultsInfo) {
        this.checkoutState = data
        // The state is stored before the service is published, so a subscriber reacting during
        // this onNext call already finds the matching data through observeEntries.
        slotSubject.onNext(OptionalValue(data.service))
    }

    override fun observeState(): Completable {
        // fromAction defers TimeSlotRepositoryAction(this, 0) until the Completable is subscribed,
        // and runs it again on each subscription.
        return Completable.fromAction(TimeSlotRepositoryAction(this, 0))
    }

    /**
     * Forgets the checkout defaults and the cart session's service, as before the first
     * applyStock.
     */
    internal fun clearCheckoutState() {
        checkoutState = null
        slotSubject.onNext(OptionalValue(null))
    }

    override fun getSlotsFor(slotId: String): Flowable<Int> {
        // distinctUntilChanged drops repeats of the same count, so stored counts 2, 2, 3 emit 2
        // and then 3.
        return timeSlotDao.observeCountByKey(slotId).distinctUntilChanged()
    }

    override fun getSlots(slotId: String): Single<Boolean> {
        // The stored count becomes true only when it is above zero, so 0 and negative counts both
        // give false.
        return timeSlotDao.observeByKey(slotId).map(PositiveSlotFilter.POSITIVE_FILTER::invoke)
    }

    override fun getCartSession(): BehaviorProcessor<OptionalValue<Int>> = slotSubject

    /**
     * Returns the last data given to applyStock. Before the first call it falls back to Maybe.empty(),
     * cast to this type.
     */
    override fun observeEntries(): Maybe<CheckoutDefaultsInfo> {
        @Suppress("UNCHECKED_CAST")
        return checkoutState?.let { Maybe.just(it) } ?: (Maybe.empty<CheckoutDefaultsInfo>())
    }

    override fun deleteAll(slotId: String): Completable {
        // When getByKeys finds the slot's "kept" row and its "removed" row, each is set back to
        // "default"; after that, every row getIdsByKey returns for the slot is inserted again. A
        // missing row or a null list skips only that step.
        return transactionExecutor.observeItems {
            timeSlotDao.getByKeys("kept", slotId)?.let { productSelection ->
                timeSlotDao.updateByKeys(
                    queryKey = productSelection.id,
                    batchId = slotId,
                    availableDate = "default"
                )
            }
            timeSlotDao.getByKeys("removed", slotId)?.let { productSelection ->
                timeSlotDao.updateByKeys(
                    queryKey = productSelection.id,
                    batchId = slotId,
                    availableDate = "default"
                )
            }
            timeSlotDao.getIdsByKey(slotId)?.forEach { selection ->
                timeSlotDao.insert(selection)
            }
        }
    }

    override fun deleteEntry(slotId: String): Completable {
        return transactionExecutor.observeItems {
            // Example: availableQuantity 7 with selectedPackageSize 3 keeps 7 - 7 % 3 = 6; with no
            // promotion group the size is 1, so all 7 stay.
            timeSlotDao.getByKeys("kept", slotId)?.let { cartEntry ->
                val packageSize = productDao.getPromotionGroup(cartEntry.id)?.selectedPackageSize ?: 1
                // Keeps only whole packages of the available quantity
                removeEntryFromSlot(
                    cartEntry,
                    cartEntry.availableQuantity - cartEntry.availableQuantity % packageSize
                )
            }
            // A "removed" row sets the cart quantity to 0.
            timeSlotDao.getByKeys("removed", slotId)?.let { cartEntry ->
                removeEntryFromSlot(cartEntry, 0)
            }
            // Each slot entry is written back to the cart as "default", stamped with the current
            // time and the delivery cart id. It gets entry number 0, an empty total price, no
            // category and unit price 0.0, then is inserted into the slot table again.
            timeSlotDao.getIdsByKey(slotId)?.forEach { entry ->
                cartDao.getDeliveryInfo().let { deliveryInfo ->
                    cartEntriesDao.updateEntry(cartEntry = CartEntry(
                        id = entry.id,
                        quantity = entry.quantity,
                        lastUpdate = timeParser.currentTimeMillis(),
                        state = "default",
                        cartId = deliveryInfo.id,
                        entryNumber = 0,
                        formattedTotalPrice = "",
                        categoryName = null,
                        unitPrice = 0.0
                    ))
                }
                timeSlotDao.insert(entry)
            }
        }
    }

    private fun removeEntryFromSlot(
        cartEntry: TimeSlotEntry,
        quantity: Int
    ) {
        // The cart entry gets the new quantity with the flag passed as false, and a diff of new
        // minus stored quantity is recorded: quantity 0 on a stored 5 records -5.
        cartEntriesDao.updateFlags(quantity, cartEntry.id, false)
        cartEntriesDiffDao.insert(CartEntryDiff(
            productCode = cartEntry.id,
            entryNumber = 0,
            diff = quantity - cartEntry.quantity
        ))
        timeSlotDao.insert(cartEntry)
    }

    /**
     * The update sits inside the lambda given to Completable and is not run directly in this method.
     */
    override fun fetchDeliveryOptions(
        productId: String,
        slotId: String,
        entryState: String
    ): Completable =
        Completable.fromAction {
            // Runs outside transactionExecutor; productId, slotId and entryState fill queryKey,
            // batchId and availableDate.
            timeSlotDao.updateByKeys(
                queryKey = productId,
                batchId = slotId,
                availableDate = entryState
            )
        }

    override fun reset() {
        // Clears the cart and the cart diffs in one runInTransaction block; the in-memory
        // checkoutState and slotSubject stay as they are.
        transactionExecutor.runInTransaction {
            cartDao.clearAll()
            cartEntriesDiffDao.deleteAll()
        }
    }

    override fun saveSlot(
        slotDay: SlotDay,
        entries: List<Entry>?
    ): Completable {
        // Every time slot of the day is mapped against the same entries. Rows for all those slot
        // codes are deleted before the new ones are inserted, so a day with slots A and B has its
        // A and B rows replaced by the fresh mapping in one block.
        return transactionExecutor.observeItems {
            val productSelections = arrayListOf<TimeSlotEntry>()
            val slotIds = arrayListOf<String>()
            slotDay.timeSlots.forEach {
                productSelections.addAll(timeSlotResponseMapper.toCartProducts(it.slotCode, entries))
                slotIds.add(it.slotCode)
            }
            timeSlotDao.deleteAll(slotIds)
            timeSlotDao.insertAll(productSelections)
        }
    }

    override fun saveEntries(idToReplace: String, entries: List<TimeSlotEntry>): Completable {
        // RemoveSlotEntriesAction updates each given entry, then marks the idToReplace row
        // "removed".
        return transactionExecutor.observeItems(RemoveSlotEntriesAction(this, idToReplace, entries))
    }

    override fun replaceEntries(slotId: String, entries: List<Entry>?): Completable {
        return transactionExecutor.observeItems {
            // This is the same delete-then-insert step as saveSlot, for a single slot.
            timeSlotDao.deleteByKey(slotId)
            timeSlotDao.insertAll(timeSlotResponseMapper.toCartProducts(slotId, entries))
        }
    }

    /**
     * Each "default" entry of the slot with its stored product and that product's promotion, if
     * any. An entry whose product is not stored (yet) is left out, as it cannot be shown.
     */
    override fun observeSlotStates(slotId: String): Flowable<List<TimeSlotState>> =
        timeSlotDao.observeEntries(slotId).map { entries ->
            entries.mapNotNull { entry ->
                productDao.getPromotionGroup(entry.id)?.let { product ->
                    TimeSlotState(entry, product, product.promoId?.let { promotionDao.getByCode(it) })
                }
            }
        }
}
