package app.cart.data

import androidx.room.EmptyResultSetException
import app.account.UserRepository
import app.callables2.ConfigurationRepository
import app.cart.entry.CartDataMapper
import app.cart.entry.CartEntryMapper
import app.cart.entry.CartItemMapper
import app.cart.entry.CartSessionMapper
import app.cart.entry.CartSummaryMapper
import app.cart.entry.DeliverySubscriptionMapper
import app.cart.entry.OrderSummaryMapper
import app.cart.entry.PromoCodeListMapper
import app.cart.entry.PromotionPriceMapper
import app.cart.facade.CartRepository
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import app.cart.gift.SnackBarActionData
import app.cart6.CacheEntryCallback
import app.cart6.CartDao2
import app.cart6.CartEntryDiffDao
import app.cart6.CartManager
import app.cart6.CartProductWriter
import app.cart6.FreeGiftDao
import app.cart6.GiftDao
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.database.transaction.DatabaseTransactions
import app.di.instances.PromoCodeMapper
import app.di.instances.PromotionInfoToEntityMapper
import app.di.instances.PromotionParamToEntityListMapper
import app.module.LogSink
import app.product.model.DraneLio
import app.product.model.GiftEntity
import app.product.model.ProductEntity
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.entry.EntryRequestData
import be.dralera.products.models.response.product.ShortProductInfo
import cart.AmendedCartState
import cart.Cart
import cart.CartDetails
import cart.CartEntry
import cart.CartEntryDiff
import cart.CartPrice
import cart.CartProduct
import cart.FullCartEntry
import cart.PriceWithCurrency
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Room-backed local half of the basket. Each write runs one of the task classes of this package
 * inside a database transaction; reads come straight from the DAOs. The cart_entry DAO speaks
 * RxJava 3, so its streams are bridged to RxJava 2 through Flowable.fromPublisher.
 */
class CartRepositoryImpl @Inject constructor(
    val cartDao: CartManager,
    val cartEmptiesDao: CacheEntryCallback,
    val cartEntriesDao: CartDao2,
    val productDao: PromotionQueries,
    val promotionsDao: VehicleRepository,
    val draneLioDao: FreeGiftDao,
    val transactionExecutor: DatabaseTransactions,
    val cartResponseToEntityMapper: CartSummaryMapper,
    val cartSessionMapper: CartSessionMapper,
    val cartEntryMapper: CartEntryMapper,
    val paymentMapper: PromotionPriceMapper,
    val updateQuantityMapper: CartItemMapper,
    val promotionInfoToEntityMapper: PromotionInfoToEntityMapper,
    val appliedPromoCodeMapper: PromoCodeListMapper,
    val orderDataToCartDetailsMapper: OrderSummaryMapper,
    val cartDataMapper: CartDataMapper,
    val cartResponseToDraneLioMapper: DeliverySubscriptionMapper,
    val promotionResponseToListEntityMapper: PromotionParamToEntityListMapper,
    val potentialPromotionToProductPromotionMapper: PromoCodeMapper,
    val logger: LogSink,
    val configurationCache: ConfigurationRepository.ConfigurationCache,
    val userLocalSource: UserRepository.UserLocalSource,
    val cartProductDao: CartProductWriter,
    val giftDao: GiftDao,
    val cartEntriesDiffDao: CartEntryDiffDao
) : CartRepository.CartDataSource {

    override fun addEntry(cartCode: String, entry: FullCartEntry): Completable =
        transactionExecutor.observeItems(ApplyStepAction(this, cartCode, entry))

    override fun replaceProducts(cartCode: String, entries: List<FullCartEntry>): Completable =
        transactionExecutor.observeItems(ApplyStepsAction(this, cartCode, entries))

    // The product stays in the basket as a kept line, its quantity rounded down to whole packages.
    override fun addGiftProduct(product: ProductItem): Completable =
        transactionExecutor.observeItems(RoundAndRetainAction(this, product.mainData.code))

    // Undoes a removal that waits for its snackbar (DiscardItemAction): the removed row and its
    // pending removal diff go, and the cart fetch that follows brings the line back.
    override fun removeGiftProduct(product: ProductItem): Completable =
        transactionExecutor.observeItems {
            RemoveRecordAction(this, product).invoke()
            cartEntriesDiffDao.deletePendingByProductCode(product.mainData.code)
        }

    override fun removeEntry(entryId: String): Completable =
        transactionExecutor.observeItems(DiscardItemAction(this, entryId))

    override fun removeProducts(productCodes: List<String>): Completable =
        transactionExecutor.observeItems { productCodes.forEach { DiscardItemAction(this, it).invoke() } }

    // The result says how the line changed: 0 added, 1 updated, 2 removed.
    override fun addProduct(product: CartProductData): Single<Int> =
        transactionExecutor.fetchSingle(CartLineSyncTask(this, product)).map { it as Int }

    @Suppress("UNCHECKED_CAST")
    override fun checkProductQuantities(products: List<CartProductData>): Single<Map<String, Int>> =
        transactionExecutor.fetchSingle(CartSyncAllTask(this, products)).map { it as Map<String, Int> }

    override fun clearCart(): Completable = transactionExecutor.observeItems(CartRecalculateTask(this))

    override fun clearCartCache(): Completable = Completable.fromAction { clearLocalCart() }

    override fun clearLocalCart() {
        transactionExecutor.runInTransaction {
            cartDao.clearAll()
            cartDao.refreshCart()
            cartDao.deleteCartData()
            cartEntriesDao.deleteEntries()
            cartEntriesDiffDao.deleteAll()
            draneLioDao.deleteAll()
        }
    }

    override fun deleteCart(): Completable = Completable.fromAction { clearLocalCart() }

    // After a failed sync: the diffs that getEntryRequestData marked as sent count as unsent again,
    // so the next sync sends them (CartRepositoryFacade.reloadCart's error path).
    override fun resetCart(): Completable =
        Completable.fromAction(cartEntriesDiffDao::resetSynced).andThen(Completable.fromAction(DelayedCartTask(this, 0)::run))

    override fun confirmCart(): Completable = Completable.fromAction(DelayedCartTask(this, 1)::run)

    override fun saveCart(response: CartResponse, timestamp: Long?, isAmended: Boolean, source: String): Completable =
        Single.zip(
            configurationCache.getCachedSettingsFor(CART_CONFIG_KEYS),
            userLocalSource.getUserData().map(LoyaltyMemberFilter).toSingle(false),
            ConfigPairFactory
        ).flatMapCompletable { pair ->
            CartStateLambda(this, response, isAmended, source, timestamp).invoke(pair) as Completable
        }

    override fun saveCartTotal(cartCode: String, total: Double, isAmended: Boolean): Completable =
        Completable.fromAction(TimeSlotSaveTask(this, cartCode, total, isAmended)::run)

    // Same write as case 0 of SwitchedRunnable, which also serves screens outside the basket.
    override fun saveDeliveryAddress(cartCode: String, addressId: String): Completable =
        Completable.fromAction { cartDao.setAddress(cartCode, addressId) }

    // With no stored cart there is no row to update, so this completes without writing.
    override fun saveSelectedSlot(cart: String, movTimeSlotCost: Double, hasMovTimeSlotSelected: Boolean): Completable =
        getCartId().flatMapCompletable { cartId ->
            Completable.fromAction { cartDao.saveTimeSlot(movTimeSlotCost, cart, cartId, hasMovTimeSlotSelected) }
        }

    // Same write as case 0 of CheckoutRunnable; a missing tier percent is stored as 0.
    override fun saveNutriScoreBanner(cartCode: String, banner: NutriScoreBannerResponse): Completable =
        Completable.fromAction {
            cartDao.saveProductDetails(
                cartCode,
                banner.nutriplusBalance,
                banner.nutriplusType,
                banner.nutriplusTierPercent ?: 0,
                banner.currentMonth
            )
        }

    override fun setDispatchType(dispatchType: String): Completable =
        Completable.fromAction { cartDao.setAddressUid(dispatchType) }

    override fun selectCollectionPoint(pointId: String): Completable =
        Completable.fromAction { cartDao.removeProduct(pointId) }

    // The removals of the actions' products stand (their snackbar went, or the screen offers no
    // undo): their pending diffs become unsent ones, which the cart fetch that follows sends, and
    // their removed lines go (an undo of a later removal puts only its own line back).
    override fun setCartParams(actions: List<SnackBarActionData>): Completable =
        Completable.fromAction { confirmRemovals(actions.map { it.snackbarProduct.mainData.code }) }
            .andThen(Completable.fromAction(CartActionRunnable(this, 0)::run))
            .andThen(Completable.fromAction(CartActionRunnable(this, 1)::run))

    private fun confirmRemovals(codes: List<String>) = transactionExecutor.runInTransaction {
        cartEntriesDiffDao.resetByProductCodes(ArrayList(codes))
        codes.filter { cartEntriesDao.getByName(it) != null }.forEach { cartEntriesDao.updateFlags(0, it, false) }
        cartEntriesDao.deleteEntries()
    }

    override fun saveCartDetails(data: ProductItem): Completable =
        Single.fromCallable(ProductFetchTask(this, data.mainData.code, data.mainData.selectedPackageSize, data.mainData.availablePackageSize))
            .ignoreElement()

    // The gift status lives only in the local cart row: confirming flags the gift as selected,
    // dismissing clears the lost-gift flag the cart screen shows.
    override fun confirmDraneLio(): Completable =
        Completable.fromAction { cartDao.setItemFlag(cartDao.getDeliveryInfo().id, true) }

    override fun dismissDraneLio(): Completable =
        Completable.fromAction { cartDao.setOfferFlag(cartDao.getDeliveryInfo().id, false) }

    override fun applyCoupon(code: String?): Completable = Completable.complete()

    override fun applyVoucher(code: String): Completable = Completable.complete()

    // The removed code leaves the stored cart's applied codes (applied_promo_code), which the order summary lists.
    override fun removeCoupon(code: String): Completable = transactionExecutor.observeItems { cartDao.removeItem(code) }

    override fun removeVoucher(code: String): Completable = Completable.complete()

    override fun checkoutCart(): Completable = Completable.complete()

    override fun submitCart(): Completable = Completable.complete()

    override fun syncCart(): Completable = Completable.complete()

    override fun refreshCart(): Completable = Completable.fromAction { cartDao.refreshCart() }

    override fun getCart(): Single<Cart> = Single.fromCallable { SwitchedCallable(this, 1).call() as Cart }

    // No stored cart (the table emptied, as a forced password change's clearing leaves it) is no
    // cart: the Maybe completes empty, so a sign-in creates the anonymous cart it then logs in with.
    override fun getCartUpdates(): Maybe<Cart> = Maybe.fromCallable { SwitchedCallable(this, 1).call() as Cart }
        .onErrorComplete { it is EmptyResultSetException }

    override fun isCartEmpty(): Single<Boolean> = Single.fromCallable { !(SwitchedCallable(this, 0).call() as Boolean) }

    override fun isCartLoaded(): Maybe<Boolean> = cartDao.getCartObservable().map { true }

    override fun getCartId(): Maybe<String> = cartDao.getCartObservable().map { it.cartId }

    override fun resolveCartId(cart: Cart): Single<String> = Single.just(cart.id)

    override fun observeCustomerCart(cartCode: String): Maybe<AmendedCartState> =
        cartDao.observeOffers().map(CopyRecordMapper)

    // Whether local changes wait to be sent: FetchCartUseCase then sends them instead of only
    // reading the cart.
    override fun hasAmendedItems(): Single<Boolean> =
        Single.fromCallable { cartEntriesDiffDao.getUnsyncedCount() > 0 }

    override fun getSavedCart(): Maybe<*> = cartDao.observeCart()

    @Suppress("UNCHECKED_CAST")
    override fun getAddressUid(): Single<String> =
        cartDao.getAddressUid().map { (it as List<String?>).firstOrNull().orEmpty() }

    @Suppress("UNCHECKED_CAST")
    override fun getPreviousOrderCode(): Single<String> =
        cartDao.getPreviousOrderCode().map { (it as List<String?>).firstOrNull().orEmpty() }

    @Suppress("UNCHECKED_CAST")
    override fun getCartTotal(): Single<Double> =
        cartDao.getCartStatusSubject().map { (it as List<Double?>).firstOrNull() ?: 0.0 }

    override fun getCartItem(entryId: String): Maybe<FullCartEntry> = observeCartItem(entryId)

    override fun observeCartItem(productId: String): Maybe<FullCartEntry> =
        getCartItems().flattenAsFlowable { it }.filter { it.cartEntry.id == productId }.firstElement()

    override fun getCartItems(): Single<List<FullCartEntry>> =
        Single.fromPublisher(cartEntriesDao.countFlowable().toFlowable()).map { entries -> entries.map(::toFullEntry) }

    override fun observeCartItems(): Flowable<List<FullCartEntry>> =
        Flowable.fromPublisher(cartEntriesDao.observeSummaries()).map { entries -> entries.map(::toFullEntry) }

    override fun observeTotalQuantity(): Flowable<Int> =
        observeCartItems().map(QuantitySumMapper.QUANTITY_SUM)

    override fun observeUpdating(): Flowable<Boolean> =
        Flowable.fromPublisher(cartEntriesDao.observeItems()).map(PositiveIntFilter)

    override fun getProductQuantities(): Flowable<Map<String, Int>> =
        observeCartItems().map { entries -> entries.associate { it.cartEntry.id to it.cartEntry.quantity } }

    override fun observeProductPackageSizes(): Flowable<Map<String, ProductPackageSize>> =
        observeCartItems().map { buildAvailablePackageSizes(this, it) }

    override fun getQuantityInfo(): Single<CartProductsQuantityInfo> =
        getCartItems().map { entries ->
            CartProductsQuantityInfo(
                entries.associate { it.cartEntry.id to it.cartEntry.quantity },
                buildAvailablePackageSizes(this, entries)
            )
        }

    override fun getEntryRequestData(): Single<EntryRequestData> =
        Single.fromCallable {
            val diffs = cartEntriesDiffDao.getDiffSummaries(listOf(0), false)
            val diffPosition = diffs.maxOfOrNull { it.id } ?: 0L
            // The diffs being sent count as synced, so the answer's save drops them
            // (CartStateBuilder.deleteSyncedUpTo) and a later sync does not send them again.
            cartEntriesDiffDao.markSynced(diffPosition)
            EntryRequestData(diffs.map(CartEntryToRequestMapper(this)), diffPosition)
        }

    override fun getOffers(): Single<List<GiftEntity>> = Single.fromCallable { giftDao.getAll() }

    override fun getCartPromotions(): Single<List<DraneLio>> = draneLioDao.observeAll()

    @Suppress("UNCHECKED_CAST")
    override fun getCouponCodes(): Flowable<List<String>> =
        observeCart().switchMap { cart -> LookupBalanceMapper(this).invoke(cart) as Flowable<List<String>> }

    @Suppress("UNCHECKED_CAST")
    override fun getDeliveryOptions(cartCode: String): Flowable<List<CartPrice>> =
        cartDao.loadProductSingle(cartCode) as Flowable<List<CartPrice>>

    @Suppress("UNCHECKED_CAST")
    override fun observeCart(): Flowable<Cart> =
        (cartDao.fetchCartSingle() as Flowable<List<Cart>>).filter { it.isNotEmpty() }.map { it[0] }

    override fun observeCartCode(): Flowable<String> = observeCart().map { it.code }

    override fun observeCartId(): Flowable<String> = observeCart().map { it.id }

    @Suppress("UNCHECKED_CAST")
    override fun observeCartPrice(): Flowable<CartPrice> =
        observeCart().switchMap { cart -> cartDao.loadProductSingle(cart.id) as Flowable<List<CartPrice>> }
            .filter { it.isNotEmpty() }.map { it[0] }

    // The DAO gives each cart row as (total price, currency); a row without a currency gives an
    // empty one.
    @Suppress("UNCHECKED_CAST")
    override fun observeDeliveryMethod(): Flowable<PriceWithCurrency> =
        (cartDao.observeCartTotal() as Flowable<List<Pair<Double, String?>>>).filter { it.isNotEmpty() }
            .map { PriceWithCurrency(it[0].first, it[0].second.orEmpty()) }

    @Suppress("UNCHECKED_CAST")
    override fun observeCartSummary(): Flowable<CartDetails> =
        observeCart().switchMap { cart -> LookupValueMapper(this).invoke(cart) as Flowable<List<CartDetails>> }
            .filter { it.isNotEmpty() }.map { it[0] }

    override fun observeCartSummaryState(): Flowable<CartDetails> = observeCartSummary()

    override fun observeSummaryDetails(): Flowable<CartDetails> = observeCartSummary()

    override fun getCartSummary(): Maybe<CartDetails> = observeCartSummary().firstElement()

    override fun updateQuantity(quantity: Int, oldQuantity: Int, entryId: String): Single<*> =
        transactionExecutor.fetchSingle {
            cartEntriesDao.updateFlags(quantity, entryId, false)
            cartEntriesDiffDao.insert(
                CartEntryDiff(productCode = entryId, entryNumber = resolveEntryNumber(entryId), diff = quantity - oldQuantity)
            )
            quantity
        }

    // Joins one stored entry row with its product, promotion, gift, missing-entry and stock rows.
    private fun toFullEntry(entry: CartEntry): FullCartEntry {
        val product = productDao.getPromotionGroup(entry.id)
            ?: throw IllegalStateException("No stored product for cart entry ${entry.id}")
        return FullCartEntry(
            entry,
            product,
            product.promoId?.let { promotionsDao.getByCode(it) },
            product.giftId?.let { giftDao.getByCode(it) },
            cartEntriesDao.getMissingEntry(entry.id),
            null
        )
    }

    // A product already in the basket keeps its entry number; a new one gets the next free one.
    fun resolveEntryNumber(product: Any): Int {
        val code = if (product is String) product else (product as ShortProductInfo).code
        return cartEntriesDao.getCountByCode(code) ?: (cartEntriesDao.count() + 1)
    }

    companion object {
        // Settings that CartStateBuilder reads while rebuilding the stored cart.
        val CART_CONFIG_KEYS = listOf(
            "product.maxorderquantity",
            "mobile.checkout.entries.badge.from.potential.promotion.enabled",
            "feature.checkout.show.discount.as.strikethrough"
        )

        // The removed or replaced product's regular row moves to the 'removed' state: the basket's
        // lists leave it out, a cart rebuild keeps it there (CartStateBuilder), and an undo
        // (RemoveRecordAction) or CartRecalculateTask finds it by that state.
        fun replaceCartEntry(repository: CartRepositoryImpl, entries: CartDao2, itemCode: String?) {
            entries.updateName(itemCode, "removed")
        }

        // A stored product takes the package sizes of the line being written; an unknown product
        // (one added from a listing or its details) is stored from the line, so that its cart
        // entry has the product row it refers to; the next cart response fills in the rest.
        fun upsertCartProduct(repository: CartRepositoryImpl, cartProduct: CartProductData) {
            val info = cartProduct.product
            val stored = repository.productDao.getPromotionGroup(info.code)
            val product = stored ?: ProductEntity(
                id = info.code,
                maxQuantity = info.maxQuantity,
                price = info.price,
                isAvailableByCase = info.isAvailableByCase,
                imageUrl = cartProduct.imageUrl.orEmpty(),
                previouslyBought = cartProduct.previouslyBought,
                isAvailable = info.isAvailable,
                deliverySubscriptionFreeGift = info.isDeliverySubscriptionFreeGift,
                isLowPriceGuarantee = info.isLowPriceGuarantee,
                littleLion = info.littleLion,
                warrantyTax = info.warrantyTax
            )
            product.selectedPackageSize = info.selectedPackageSize
            product.availablePackageSize = info.availablePackageSize
            // The DAO's insertGroup updates a stored row and its deleteGroup inserts one (INSERT
            // OR REPLACE), as CartStateBuilder uses them.
            if (stored != null) {
                repository.productDao.insertGroup(product)
            } else {
                repository.productDao.deleteGroup(product)
            }
        }

        fun buildAvailablePackageSizes(repository: CartRepositoryImpl, products: List<*>): Map<String, ProductPackageSize> =
            products.filterIsInstance<FullCartEntry>().associate {
                it.product.id to ProductPackageSize(it.product.selectedPackageSize, it.product.availablePackageSize)
            }

        fun buildPromotionMap(repository: CartRepositoryImpl, products: List<*>): Map<String, List<String>> =
            products.filterIsInstance<FullCartEntry>().associate { entry ->
                entry.product.id to listOfNotNull(entry.promotion?.code)
            }
    }
}
