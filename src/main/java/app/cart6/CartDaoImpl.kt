/*
 * Implements CartManager as a Room data access object over the cart, cart_details, cart_price and
 * applied_promo_code tables of one RoomDatabase. Each write acquires a shared statement or adapter
 * from the fields, binds positional parameters, runs inside a transaction marked successful only
 * after it finishes, and releases the statement in a finally block. Blocking reads run a
 * RoomSQLiteQuery through DBUtil.query and map named columns into Cart, CartDetails, CartPrice or
 * plain values, mostly turning NULL text into empty strings. Reactive reads wrap the same cursor
 * code in a Callable for Maybe.fromCallable, RxRoom.createSingle or RxRoom.createFlowable, and the
 * Flowables re-run whenever a listed table changes.
 */
package app.cart6

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import cart.AmendedAnonymousCartState
import cart.AmendedCartState
import cart.AppliedPromoCode
import cart.Cart
import cart.CartDetails
import cart.CartPrice
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Holds no state besides the database and the statement and adapter objects built from it, so
 * every instance over the same database sees and changes the same rows.
 */
class CartDaoImpl(
        internal val database: RoomDatabase)
    : CartManager {

    /**
     * Each adapter and statement field is built once per DAO and reused on every call; Room
     * compiles its SQL on first use and hands out a cached statement while none is in use, which
     * is why every write below must release what it acquired.
     */
    private val insertPromoCodeAdapter = InsertPromoCodeAdapter(database)
    private val insertCartAdapter = InsertCartAdapter(database)
    private val insertCartDetailsAdapter = InsertCartDetailsAdapter(database)
    private val insertCartPriceAdapter = InsertCartPriceAdapter(database)
    private val updateCartAdapter = UpdateCartAdapter(database)
    /**
     * The SharedSQLiteStatement fields each carry one fixed SQL text from the nested classes at
     * the end; callers bind parameters by position, so binding order in each method must follow
     * the placeholders in that SQL, not the method signature.
     */
    private val updateCartTotalsStatement = UpdateCartTotalsStatement(database)
    private val deleteAllPromoCodesStatement = DeleteAllPromoCodesStatement(database)
    private val updateCartPriceStatement = UpdateCartPriceStatement(database)
    private val updateCartTotalStatement = UpdateCartTotalStatement(database)
    private val deleteAllCartStatement = DeleteAllCartStatement(database)
    private val deleteOtherCartStatement = DeleteOtherCartStatement(database)
    private val deleteAllCartPriceStatement = DeleteAllCartPriceStatement(database)
    private val resetTimeSlotStatement = ResetTimeSlotStatement(database)
    private val updateTimeSlotStatement = UpdateTimeSlotStatement(database)
    private val deletePromoCodeStatement = DeletePromoCodeStatement(database)
    private val updateAddressDispatchStatement = UpdateAddressDispatchStatement(database)
    private val updateCollectionPointStatement = UpdateCollectionPointStatement(database)
    private val updateFreeGiftLostStatement = UpdateFreeGiftLostStatement(database)
    private val updateFreeGiftSelectedStatement = UpdateFreeGiftSelectedStatement(database)
    private val updateDispatchTypeStatement = UpdateDispatchTypeStatement(database)
    private val updateNutriPlusStatement = UpdateNutriPlusStatement(database)

    /**
     * Deletes every row of the cart table; cart_details, cart_price and applied_promo_code rows
     * are left as they are, and the count of deleted rows is discarded.
     */
    override fun clearAll() {
        // Room's check against an open suspending transaction on this thread runs before the
        // statement is taken, so misuse fails before any database work starts.
        database.assertNotSuspendingTransaction()
        val stmt = deleteAllCartStatement.acquire()
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back; if a caller already holds a transaction, this
            // one nests and only the outermost commit makes it permanent.
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // Releasing in the outer finally returns the statement to the shared cache even when
            // the transaction fails, so the next acquire reuses it instead of compiling another
            // copy.
            deleteAllCartStatement.release(stmt)
        }
    }

    /**
     * Empties the cart_price table with the same acquire, transaction and release sequence as
     * clearAll; an open loadProductSingle Flowable, which watches cart_price, re-queries
     * afterwards and emits an empty list.
     */
    override fun refreshCart() {
        database.assertNotSuspendingTransaction()
        val stmt = deleteAllCartPriceStatement.acquire()
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllCartPriceStatement.release(stmt)
        }
    }

    /**
     * Writes isFreeGiftLost as 1 or 0 into is_free_gift_lost of every cart_details row whose
     * cart_id equals cartId; rows of other carts are untouched.
     */
    override fun setOfferFlag(cartId: String?, isFreeGiftLost: Boolean) {
        database.assertNotSuspendingTransaction()
        val stmt = updateFreeGiftLostStatement.acquire()
        stmt.bindLong(1, if (isFreeGiftLost) 1 else 0)
        // A null cartId is bound as SQL NULL, and because cart_id = NULL is never true, the update
        // then changes no row rather than failing.
        if (cartId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateFreeGiftLostStatement.release(stmt)
        }
    }

    /**
     * Same pattern as setOfferFlag but for is_free_gift_selected; for example a call with "c1" and
     * true sets that column to 1 on each cart_details row with cart_id c1, and a null id matches
     * nothing.
     */
    override fun setItemFlag(cartId: String?, isSelected: Boolean) {
        database.assertNotSuspendingTransaction()
        val stmt = updateFreeGiftSelectedStatement.acquire()
        stmt.bindLong(1, if (isSelected) 1 else 0)
        if (cartId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateFreeGiftSelectedStatement.release(stmt)
        }
    }

    /**
     * Inserts one cart row through InsertCartAdapter, which binds all 22 columns via bindCart;
     * because the SQL is INSERT OR REPLACE, a stored row that clashes on a key or unique
     * constraint is removed and replaced instead of raising an error.
     */
    override fun saveDeliveryInfo(cartDetails: Cart) {
        database.assertNotSuspendingTransaction()
        // Wrapping the single insert in a transaction lets it join a caller's outer transaction,
        // so the row only becomes permanent when that outer transaction commits.
        database.beginTransaction()
        try {
            insertCartAdapter.insert(cartDetails)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Rewrites every column of the cart row whose id equals cartDetails.id; a cart with no stored
     * row changes nothing, and the affected-row count returned by handle is dropped. UPDATE OR
     * ABORT makes a constraint conflict throw, which skips setTransactionSuccessful and rolls
     * back.
     */
    override fun updateDeliveryInfo(cartDetails: Cart) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            updateCartAdapter.handle(cartDetails)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts or replaces each CartPrice of the list inside one transaction, so if any insert
     * throws none of the list is kept; an empty list just commits an empty transaction.
     */
    override fun saveOfferList(list: ArrayList<CartPrice>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertCartPriceAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Single-row form of saveOfferList; the id column is filled from pendingUpdates, and a
     * pendingUpdates of 0 is stored as NULL through the nullif in the insert SQL.
     */
    override fun saveOffer(cartPrice: CartPrice) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertCartPriceAdapter.insert(cartPrice)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes applied_promo_code rows whose code equals the argument, whatever their cart_id, so
     * two carts holding the same code both lose it; a null code deletes nothing because code =
     * NULL never matches.
     */
    override fun removeItem(code: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deletePromoCodeStatement.acquire()
        if (code == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, code)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deletePromoCodeStatement.release(stmt)
        }
    }

    /**
     * Sets collection_point to the argument and dispatch_type to the literal CLICK_AND_COLLECT on
     * every cart_details row, since UpdateCollectionPointStatement has no WHERE clause.
     */
    override fun removeProduct(collectionPoint: String) {
        database.assertNotSuspendingTransaction()
        val stmt = updateCollectionPointStatement.acquire()
        stmt.bindString(1, collectionPoint)
        // The literal goes in position 2 because dispatch_type is the second assignment in the
        // SQL; swapping the two bind calls would store the collection point as the dispatch type.
        stmt.bindString(2, "CLICK_AND_COLLECT")
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateCollectionPointStatement.release(stmt)
        }
    }

    /**
     * Writes the argument into dispatch_type of every cart_details row through
     * UpdateDispatchTypeStatement; no address_uid value is written by this statement.
     */
    override fun setAddressUid(dispatchType: String) {
        database.assertNotSuspendingTransaction()
        val stmt = updateDispatchTypeStatement.acquire()
        stmt.bindString(1, dispatchType)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateDispatchTypeStatement.release(stmt)
        }
    }

    /**
     * Deletes the applied_promo_code rows of every cart at once; cart and cart_details stay, and
     * every open getOrderSingle Flowable re-queries and emits an empty list.
     */
    override fun clearCart() {
        database.assertNotSuspendingTransaction()
        val stmt = deleteAllPromoCodesStatement.acquire()
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllPromoCodesStatement.release(stmt)
        }
    }

    /**
     * Sets formatted_address and dispatch_type on all cart_details rows at once; the statement has
     * no WHERE, so rows of every cart_id receive the same two values.
     */
    override fun setAddress(formattedAddress: String, dispatchType: String) {
        database.assertNotSuspendingTransaction()
        val stmt = updateAddressDispatchStatement.acquire()
        stmt.bindString(1, formattedAddress)
        stmt.bindString(2, dispatchType)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateAddressDispatchStatement.release(stmt)
        }
    }

    /**
     * Updates every cart_price row of the given cart_price_type, for any cart_id. Binding follows
     * the SQL: value, formattedValue, intValue, fractionValue, priceType, then cartPriceType for
     * the WHERE. For example type 2 with value 9.99 and texts "A", "9.99", "9", "99" sets value
     * 9.99, formatted_value 9.99, int_value 9, fraction_value 99 and price_type A on all type-2
     * rows.
     */
    override fun saveOrderDetails(cartPriceType: Int, value: Double, priceType: String?,
                                  formattedValue: String?, intValue: String?, fractionValue: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = updateCartPriceStatement.acquire()
        stmt.bindDouble(1, value)
        // Null text arguments are stored as SQL NULL, which getOfferByIndex and loadProductSingle
        // later read back as empty strings.
        if (formattedValue == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, formattedValue)
        }
        if (intValue == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, intValue)
        }
        if (fractionValue == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, fractionValue)
        }
        if (priceType == null) {
            stmt.bindNull(5)
        } else {
            stmt.bindString(5, priceType)
        }
        // The Int type is widened to long for binding; a type with no stored rows makes the whole
        // update a no-op without error.
        stmt.bindLong(6, cartPriceType.toLong())
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateCartPriceStatement.release(stmt)
        }
    }

    /**
     * Stores a chosen time slot on the cart_details rows of cartId: slot code, its value and the
     * selected flag as 1 or 0. timeSlotCode is bound first although it is the second argument,
     * because it is the first assignment in UpdateTimeSlotStatement.
     */
    override fun saveTimeSlot(movTimeSlotValue: Double, timeSlotCode: String,
                             cartId: String?, isMovTimeSlotSelected: Boolean) {
        database.assertNotSuspendingTransaction()
        val stmt = updateTimeSlotStatement.acquire()
        stmt.bindString(1, timeSlotCode)
        stmt.bindDouble(2, movTimeSlotValue)
        stmt.bindLong(3, if (isMovTimeSlotSelected) 1 else 0)
        // A null cartId is bound as NULL, which matches no cart_details row, so nothing is
        // updated.
        if (cartId == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateTimeSlotStatement.release(stmt)
        }
    }

    /**
     * Updates nutri_plus_balance, nutri_type, nutriplus_tier_percent and current_month on cart
     * rows whose code column equals the code argument, not the id column; the tier percent is
     * widened to long.
     */
    override fun saveProductDetails(code: String?, nutriPlusBalance: Double, nutriType: String?,
                                    nutriplusTierPercent: Int, currentMonth: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = updateNutriPlusStatement.acquire()
        stmt.bindDouble(1, nutriPlusBalance)
        if (nutriType == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, nutriType)
        }
        stmt.bindLong(3, nutriplusTierPercent.toLong())
        if (currentMonth == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, currentMonth)
        }
        // code fills position 5 because the WHERE placeholder follows the four SET placeholders; a
        // null code matches no row and the update changes nothing.
        if (code == null) {
            stmt.bindNull(5)
        } else {
            stmt.bindString(5, code)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateNutriPlusStatement.release(stmt)
        }
    }

    /**
     * Inserts or replaces one cart_details row through InsertCartDetailsAdapter, which binds all
     * 27 columns via bindCartDetails; open loadCart and getDeliveryDateSingle Flowables re-query
     * once the transaction ends.
     */
    override fun saveOrder(cartDetails: CartDetails) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertCartDetailsAdapter.insert(cartDetails)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every cart row whose id differs from cartId, leaving at most the row with that id;
     * for example with rows a and b stored, passing a removes b. No previous_order_code value is
     * written here.
     */
    override fun setPreviousOrderCode(cartId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteOtherCartStatement.acquire()
        // A null cartId is bound as NULL; id != NULL is never true in SQL, so in that case no cart
        // row is deleted.
        if (cartId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteOtherCartStatement.release(stmt)
        }
    }

    /**
     * Reads the row returned by SELECT * FROM cart LIMIT 1; with no ORDER BY, when several carts
     * are stored SQLite decides which one comes back.
     */
    override fun getDeliveryInfo(): Cart {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart LIMIT 1", 0)
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, room, false, null)
        try {
            // All 22 indexes are looked up by name before the cursor moves, so a table missing any
            // of these columns throws IllegalArgumentException even when it holds no rows.
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val code = CursorUtil.getColumnIndexOrThrow(cursor, "code")
            val currency = CursorUtil.getColumnIndexOrThrow(cursor, "currency")
            val totalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_price")
            val subTotal = CursorUtil.getColumnIndexOrThrow(cursor, "sub_total")
            val miniCartSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "mini_cart_sub_total")
            val totalPoints = CursorUtil.getColumnIndexOrThrow(cursor, "total_points")
            val specialActionsPoints = CursorUtil.getColumnIndexOrThrow(cursor, "special_actions_quantity")
            val lastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_update")
            val minimumAmountSpend = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_amount_spend")
            val nutriPlusBalance = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_plus_balance")
            val nutriType = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_type")
            val appliedVouchersQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_quantity")
            val appliedVouchersFormattedValue = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_formatted_value")
            val superPlusCreditAmount = CursorUtil.getColumnIndexOrThrow(cursor, "credit_amount")
            val amended = CursorUtil.getColumnIndexOrThrow(cursor, "is_amended")
            val minimumSpendReached = CursorUtil.getColumnIndexOrThrow(cursor, "is_minimum_spend_reached")
            val digitalWalletCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "digital_wallet_current_balance")
            val boostConnectTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "boostConnect_tier_percent")
            val nutriplusTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "nutriplus_tier_percent")
            val currentMonth = CursorUtil.getColumnIndexOrThrow(cursor, "current_month")
            val previousOrderCode = CursorUtil.getColumnIndexOrThrow(cursor, "previous_order_code")
            // Callers always read a stored cart, so an empty cart table is an error.
            return if (cursor.moveToFirst()) {
                // Arguments follow the Cart constructor order, which matches bindCart positions 1
                // to 22. NULL text becomes an empty string except the two applied-voucher columns,
                // which stay null; flag columns read as true for any nonzero integer.
                Cart(
                        if (cursor.isNull(id)) "" else cursor.getString(id),
                        if (cursor.isNull(code)) "" else cursor.getString(code),
                        if (cursor.isNull(currency)) "" else cursor.getString(currency),
                        cursor.getDouble(totalPrice),
                        cursor.getDouble(subTotal),
                        if (cursor.isNull(miniCartSubTotal)) "" else cursor.getString(miniCartSubTotal),
                        cursor.getInt(totalPoints),
                        cursor.getInt(specialActionsPoints),
                        cursor.getLong(lastUpdate),
                        cursor.getDouble(minimumAmountSpend),
                        cursor.getDouble(nutriPlusBalance),
                        if (cursor.isNull(nutriType)) "" else cursor.getString(nutriType),
                        if (cursor.isNull(appliedVouchersQuantity)) null else cursor.getInt((appliedVouchersQuantity)),
                        if (cursor.isNull(appliedVouchersFormattedValue)) null else cursor.getString(appliedVouchersFormattedValue),
                        cursor.getDouble(superPlusCreditAmount),
                        cursor.getInt(amended) != 0,
                        cursor.getInt(minimumSpendReached) != 0,
                        if (cursor.isNull(digitalWalletCurrentBalance)) "" else cursor.getString(digitalWalletCurrentBalance),
                        cursor.getInt(boostConnectTierPercent),
                        cursor.getInt(nutriplusTierPercent),
                        if (cursor.isNull(currentMonth)) "" else cursor.getString(currentMonth),
                        if (cursor.isNull(previousOrderCode)) "" else cursor.getString(previousOrderCode))
            } else {
                // The message appends the query's SQL text so the thrown error identifies which
                // read found no row.
                throw EmptyResultSetException("Query returned empty result set: " + room.sql)
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool in every case, including
            // the exception from the empty branch.
            cursor.close()
            room.release()
        }
    }

    /**
     * Returns the first cart_details row whose cart_id equals cartId, or null when there is none;
     * a null cartId also yields null because cart_id = NULL matches nothing.
     */
    override fun getCartItem(cartId: String?): CartDetails? {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart_details WHERE cart_id = ?", 1)
        if (cartId == null) {
            room.bindNull(1)
        } else {
            room.bindString(1, cartId)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, room, false, null)
        try {
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id")
            val dispatchType = CursorUtil.getColumnIndexOrThrow(cursor, "dispatch_type")
            val addressNickName = CursorUtil.getColumnIndexOrThrow(cursor, "address_nick_name")
            val addressStreetName = CursorUtil.getColumnIndexOrThrow(cursor, "address_street")
            val houseNumberName = CursorUtil.getColumnIndexOrThrow(cursor, "house_number")
            val timeSlotCode = CursorUtil.getColumnIndexOrThrow(cursor, "time_slot_code")
            val collectionPointName = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point")
            val collectionPointStreet = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point_street")
            val collectionPointTown = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point_town")
            val dateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "date_time_formatted")
            val paymentTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type_name")
            val dateFmt = CursorUtil.getColumnIndexOrThrow(cursor, "date_fmt")
            val slotTimeRangeFmt = CursorUtil.getColumnIndexOrThrow(cursor, "slot_time_range_fmt")
            val address = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_address")
            val isCustomerDeliverySubscriber = CursorUtil.getColumnIndexOrThrow(cursor, "is_customer_delivery_subscriber")
            val deliverySubscriptionThresholdReached = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_subscription_threshold_reached")
            val orderThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_free_gift_order_threshold")
            val isFreeGiftSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_selected")
            val isFreeGiftOptInOffered = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_lost")
            val freeGiftAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_available")
            val digitalWalletCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "digital_wallet_current_balance")
            val maximumLiquidVolumeNotReached = CursorUtil.getColumnIndexOrThrow(cursor, "liquid_volume_not_reached")
            val addressUid = CursorUtil.getColumnIndexOrThrow(cursor, "address_uid")
            val movTimeSlotValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_time_slot_value")
            val isMovTimeSlotSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_mov_time_slot_selected")
            val movDiffDoubleValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_diff_double_value")
            val movFormattedDoubleValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_formatted_double_value")
            // Only the first matching row is mapped; any further rows with the same cart_id are
            // ignored here, while getDeliveryDateSingle returns all of them.
            return if (cursor.moveToFirst()) {
                // Field order mirrors bindCartDetails positions 1 to 27; text columns fall back to
                // empty strings, doubles are read directly, and flag columns are true for any
                // nonzero integer.
                CartDetails(
                        if (cursor.isNull(id)) "" else cursor.getString(id),
                        if (cursor.isNull(dispatchType)) "" else cursor.getString(dispatchType),
                        if (cursor.isNull(addressNickName)) "" else cursor.getString(addressNickName),
                        if (cursor.isNull(addressStreetName)) "" else cursor.getString(addressStreetName),
                        if (cursor.isNull(houseNumberName)) "" else cursor.getString(houseNumberName),
                        if (cursor.isNull(timeSlotCode)) "" else cursor.getString(timeSlotCode),
                        if (cursor.isNull(collectionPointName)) "" else cursor.getString(collectionPointName),
                        if (cursor.isNull(collectionPointStreet)) "" else cursor.getString(collectionPointStreet),
                        if (cursor.isNull(collectionPointTown)) "" else cursor.getString(collectionPointTown),
                        if (cursor.isNull(dateTimeFormatted)) "" else cursor.getString(dateTimeFormatted),
                        if (cursor.isNull(paymentTypeName)) "" else cursor.getString(paymentTypeName),
                        if (cursor.isNull(dateFmt)) "" else cursor.getString(dateFmt),
                        if (cursor.isNull(slotTimeRangeFmt)) "" else cursor.getString(slotTimeRangeFmt),
                        if (cursor.isNull(address)) "" else cursor.getString(address),
                        cursor.getInt(isCustomerDeliverySubscriber) != 0,
                        cursor.getInt(deliverySubscriptionThresholdReached) != 0,
                        cursor.getDouble(orderThreshold),
                        cursor.getInt(isFreeGiftSelected) != 0,
                        cursor.getInt(isFreeGiftOptInOffered) != 0,
                        cursor.getInt(freeGiftAvailable) != 0,
                        if (cursor.isNull(digitalWalletCurrentBalance)) "" else cursor.getString(digitalWalletCurrentBalance),
                        cursor.getInt(maximumLiquidVolumeNotReached) != 0,
                        if (cursor.isNull(addressUid)) "" else cursor.getString(addressUid),
                        cursor.getDouble(movTimeSlotValue),
                        cursor.getInt(isMovTimeSlotSelected) != 0,
                        cursor.getDouble(movDiffDoubleValue),
                        if (cursor.isNull(movFormattedDoubleValue)) ""
                        else cursor.getString(movFormattedDoubleValue))
            } else {
                null
            }
        } finally {
            cursor.close()
            room.release()
        }
    }

    /**
     * Returns the first cart_price row of the given cart_price_type across all carts, or null if
     * none exists; with no ORDER BY, SQLite decides which of several matching rows is returned.
     */
    override fun getOfferByIndex(cartPriceType: Int): CartPrice? {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart_price WHERE cart_price_type = ?", 1)
        room.bindLong(1, cartPriceType.toLong())
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, room, false, null)
        try {
            val cartId = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id")
            val type = CursorUtil.getColumnIndexOrThrow(cursor, "cart_price_type")
            val currencyIso = CursorUtil.getColumnIndexOrThrow(cursor, "currency_iso")
            val value = CursorUtil.getColumnIndexOrThrow(cursor, "value")
            val priceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type")
            val formattedValue = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_value")
            val currencySymbol = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol")
            val intValue = CursorUtil.getColumnIndexOrThrow(cursor, "int_value")
            val fractionValue = CursorUtil.getColumnIndexOrThrow(cursor, "fraction_value")
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            return if (cursor.moveToFirst()) {
                val _item = CartPrice(
                        if (cursor.isNull(cartId)) "" else cursor.getString(cartId),
                        cursor.getInt(type),
                        if (cursor.isNull(currencyIso)) "" else cursor.getString(currencyIso),
                        cursor.getDouble(value),
                        if (cursor.isNull(priceType)) "" else cursor.getString(priceType),
                        if (cursor.isNull(formattedValue)) "" else cursor.getString(formattedValue),
                        if (cursor.isNull(currencySymbol)) "" else cursor.getString(currencySymbol),
                        if (cursor.isNull(intValue)) "" else cursor.getString(intValue),
                        if (cursor.isNull(fractionValue)) "" else cursor.getString(fractionValue))
                // The id column is not a constructor argument; it is copied into pendingUpdates,
                // the same property InsertCartPriceAdapter binds to id, so reading a price and
                // saving it again keeps its id.
                _item.pendingUpdates = cursor.getInt(id)
                _item
            } else {
                null
            }
        } finally {
            cursor.close()
            room.release()
        }
    }

    /**
     * Same mapping as getDeliveryInfo but filtered by id, and it returns null instead of throwing
     * when no row matches, which includes every call with a null cartId.
     */
    override fun getProductById(cartId: String?): Cart? {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE id = ?", 1)
        if (cartId == null) {
            room.bindNull(1)
        } else {
            room.bindString(1, cartId)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, room, false, null)
        try {
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val code = CursorUtil.getColumnIndexOrThrow(cursor, "code")
            val currency = CursorUtil.getColumnIndexOrThrow(cursor, "currency")
            val totalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_price")
            val subTotal = CursorUtil.getColumnIndexOrThrow(cursor, "sub_total")
            val miniCartSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "mini_cart_sub_total")
            val totalPoints = CursorUtil.getColumnIndexOrThrow(cursor, "total_points")
            val specialActionsPoints = CursorUtil.getColumnIndexOrThrow(cursor, "special_actions_quantity")
            val lastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_update")
            val minimumAmountSpend = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_amount_spend")
            val nutriPlusBalance = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_plus_balance")
            val nutriType = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_type")
            val appliedVouchersQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_quantity")
            val appliedVouchersFormattedValue = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_formatted_value")
            val superPlusCreditAmount = CursorUtil.getColumnIndexOrThrow(cursor, "credit_amount")
            val amended = CursorUtil.getColumnIndexOrThrow(cursor, "is_amended")
            val minimumSpendReached = CursorUtil.getColumnIndexOrThrow(cursor, "is_minimum_spend_reached")
            val digitalWalletCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "digital_wallet_current_balance")
            val boostConnectTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "boostConnect_tier_percent")
            val nutriplusTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "nutriplus_tier_percent")
            val currentMonth = CursorUtil.getColumnIndexOrThrow(cursor, "current_month")
            val previousOrderCode = CursorUtil.getColumnIndexOrThrow(cursor, "previous_order_code")
            // A false moveToFirst means no cart with that id exists, reported as null so callers
            // can test for absence without catching an exception.
            return if (cursor.moveToFirst()) {
                Cart(
                        if (cursor.isNull(id)) "" else cursor.getString(id),
                        if (cursor.isNull(code)) "" else cursor.getString(code),
                        if (cursor.isNull(currency)) "" else cursor.getString(currency),
                        cursor.getDouble(totalPrice),
                        cursor.getDouble(subTotal),
                        if (cursor.isNull(miniCartSubTotal)) "" else cursor.getString(miniCartSubTotal),
                        cursor.getInt(totalPoints),
                        cursor.getInt(specialActionsPoints),
                        cursor.getLong(lastUpdate),
                        cursor.getDouble(minimumAmountSpend),
                        cursor.getDouble(nutriPlusBalance),
                        if (cursor.isNull(nutriType)) "" else cursor.getString(nutriType),
                        if (cursor.isNull(appliedVouchersQuantity)) null else cursor.getInt((appliedVouchersQuantity)),
                        if (cursor.isNull(appliedVouchersFormattedValue)) null else cursor.getString(appliedVouchersFormattedValue),
                        cursor.getDouble(superPlusCreditAmount),
                        cursor.getInt(amended) != 0,
                        cursor.getInt(minimumSpendReached) != 0,
                        if (cursor.isNull(digitalWalletCurrentBalance)) "" else cursor.getString(digitalWalletCurrentBalance),
                        cursor.getInt(boostConnectTierPercent),
                        cursor.getInt(nutriplusTierPercent),
                        if (cursor.isNull(currentMonth)) "" else cursor.getString(currentMonth),
                        if (cursor.isNull(previousOrderCode)) "" else cursor.getString(previousOrderCode))
            } else {
                null
            }
        } finally {
            cursor.close()
            room.release()
        }
    }

    /**
     * Returns a Maybe that reads id and is_amended from the first cart row on each subscription;
     * it emits an AmendedCartState, or completes without a value when the cart table is empty,
     * because Maybe.fromCallable treats a null result as empty.
     */
    override fun getCartObservable(): Maybe<AmendedCartState> {
        // Only id and is_amended are selected, and they fill an AmendedCartState. The
        // other fields are not read.
        val room = RoomSQLiteQuery.acquire("SELECT id, is_amended FROM cart LIMIT 1", 0)
        // The callable captures the one query object and reuses it on every subscription, so it
        // cannot release the query at the end of call.
        val callable = object : Callable<AmendedCartState?> {
            @Throws(Exception::class)
            override fun call(): AmendedCartState? {
                // The check runs inside call, on whichever thread the subscription executes, not
                // on the thread that created the Maybe.
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                try {
                    val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val amended = CursorUtil.getColumnIndexOrThrow(cursor, "is_amended")
                    return if (cursor.moveToFirst()) {
                        AmendedCartState(
                                if (cursor.isNull(id)) "" else cursor.getString(id),
                                cursor.getInt(amended) != 0)
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }

            // The query returns to Room's pool only when the callable is garbage-collected, since
            // the Maybe may invoke call again for a later subscriber.
            protected fun finalize() {
                room.release()
            }
        }
        return Maybe.fromCallable(callable)
    }

    /**
     * Emits whether the first cart row has is_minimum_spend_reached set, true for any nonzero
     * value, or completes empty when no cart row exists; it reads once per subscription and does
     * not follow later changes.
     */
    override fun observeCart(): Maybe<Boolean?> {
        val room = RoomSQLiteQuery.acquire("SELECT is_minimum_spend_reached FROM cart LIMIT 1", 0)
        val callable = object : Callable<Boolean?> {
            @Throws(Exception::class)
            override fun call(): Boolean? {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                try {
                    val isMinimumSpendReached = CursorUtil.getColumnIndexOrThrow(cursor, "is_minimum_spend_reached")
                    return if (cursor.moveToFirst()) {
                        // Boxing into java.lang.Boolean matches the nullable return type; the null
                        // from the else branch is what turns into an empty Maybe.
                        java.lang.Boolean.valueOf(cursor.getInt(isMinimumSpendReached) != 0)
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        }
        return Maybe.fromCallable(callable)
    }

    /**
     * Emits a list of dispatch_type values, one per cart_details row across all carts; an empty
     * table gives an empty list, which is still a non-null value, so this Maybe emits rather than
     * completing empty.
     */
    override fun observeItems(): Maybe<ArrayList<String?>> {
        val room = RoomSQLiteQuery.acquire("SELECT dispatch_type FROM cart_details", 0)
        val callable = object : Callable<ArrayList<String?>> {
            @Throws(Exception::class)
            override fun call(): ArrayList<String?> {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                return try {
                    val _result = ArrayList<String?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val `_item`: String?
                        `_item` = if (cursor.isNull(0)) {
                            null
                        } else {
                            cursor.getString(0)
                        }
                        _result.add(`_item`)
                    }
                    _result
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        }
        return Maybe.fromCallable(callable)
    }

    /**
     * Reads code and is_amended from the first cart row into an AmendedAnonymousCartState, or
     * completes empty when the cart table has no row.
     */
    override fun observeOffers(): Maybe<AmendedAnonymousCartState> {
        val room = RoomSQLiteQuery.acquire("SELECT code, is_amended FROM cart LIMIT 1", 0)
        val callable = object : Callable<AmendedAnonymousCartState?> {
            @Throws(Exception::class)
            override fun call(): AmendedAnonymousCartState? {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                return try {
                    val code_result = ArrayList<String?>()
                    val code = CursorUtil.getColumnIndexOrThrow(cursor, "code")
                    val amended = CursorUtil.getColumnIndexOrThrow(cursor, "is_amended")
                    var _result: AmendedAnonymousCartState? = null
                    if (cursor.moveToFirst()) {
                        val `_item`: String?
                        `_item` = if (cursor.isNull(code)) {
                            null
                        } else {
                            cursor.getString(code)
                        }
                        code_result.add(_item)
                        // The code passes through a one-element list and orEmpty, so a NULL code
                        // ends up as an empty string; a row with code NULL and is_amended 1 yields
                        // a state of "" and true.
                        _result = AmendedAnonymousCartState(code_result[0].orEmpty(), cursor.getInt(amended) != 0)
                    }
                    _result
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        }
        return Maybe.fromCallable(callable)
    }

    /**
     * Returns a Flowable of the applied promo code strings for cartId, emitted on subscription and
     * again whenever applied_promo_code changes, for example after saveProducts, removeItem or
     * clearCart; the false argument means each query runs outside a transaction.
     */
    override fun getOrderSingle(cartId: String?): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT code FROM applied_promo_code WHERE cart_id = ?", 1)
        // Binding happens once when the Flowable is built, so every re-query uses the same cartId;
        // with a null cartId each emission is an empty list.
        if (cartId == null) {
            room.bindNull(1)
        } else {
            room.bindString(1, cartId)
        }
        return RxRoom.createFlowable(database, false, arrayOf("applied_promo_code"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            // The list is sized to the cursor's row count, and NULL codes are kept
                            // as null entries.
                            val _result: MutableList<String?> = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                val `_item`: String?
                                `_item` = if (cursor.isNull(0)) {
                                    null
                                } else {
                                    cursor.getString(0)
                                }
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    // Released on collection rather than after each call, because the Flowable
                    // runs this callable again on every table invalidation for as long as it
                    // lives.
                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Streams the cart_price rows of cartId as a list of CartPrice, re-querying whenever
     * cart_price changes through saveOffer, saveOfferList, saveOrderDetails or refreshCart.
     */
    override fun loadProductSingle(cartId: String?): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart_price WHERE cart_id = ?", 1)
        if (cartId == null) {
            room.bindNull(1)
        } else {
            room.bindString(1, cartId)
        }
        return RxRoom.createFlowable(database, false, arrayOf("cart_price"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            // This local cartId is a column index that shadows the parameter; the
                            // parameter was already bound when the Flowable was built, so from
                            // here on only the index is used.
                            val cartId = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id")
                            val type = CursorUtil.getColumnIndexOrThrow(cursor, "cart_price_type")
                            val currencyIso = CursorUtil.getColumnIndexOrThrow(cursor, "currency_iso")
                            val value = CursorUtil.getColumnIndexOrThrow(cursor, "value")
                            val priceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type")
                            val formattedValue = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_value")
                            val currencySymbol = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol")
                            val intValue = CursorUtil.getColumnIndexOrThrow(cursor, "int_value")
                            val fractionValue = CursorUtil.getColumnIndexOrThrow(cursor, "fraction_value")
                            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                            val _result: MutableList<CartPrice> = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                val `_item` = CartPrice(
                                        if (cursor.isNull(cartId)) "" else cursor.getString(cartId),
                                        cursor.getInt(type),
                                        if (cursor.isNull(currencyIso)) "" else cursor.getString(currencyIso),
                                        cursor.getDouble(value),
                                        if (cursor.isNull(priceType)) "" else cursor.getString(priceType),
                                        if (cursor.isNull(formattedValue)) "" else cursor.getString(formattedValue),
                                        if (cursor.isNull(currencySymbol)) "" else cursor.getString(currencySymbol),
                                        if (cursor.isNull(intValue)) "" else cursor.getString(intValue),
                                        if (cursor.isNull(fractionValue)) "" else cursor.getString(fractionValue))
                                // As in getOfferByIndex, the row's id is carried in pendingUpdates
                                // so a later saveOffer writes the same id back.
                                `_item`.pendingUpdates = cursor.getInt(id)
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Returns a Single with the total_price of every cart row, read once per subscription; a table
     * with three carts yields three values and an empty table an empty list, which createSingle
     * still emits because the result is not null.
     */
    override fun getCartStatusSubject(): Single<*> {
        val room = RoomSQLiteQuery.acquire("SELECT total_price FROM cart", 0)
        return RxRoom.createSingle(object : Callable<List<*>> {
            @Throws(Exception::class)
            override fun call(): List<*> {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                try {
                    val _result: MutableList<Double> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val `_item`: Double
                        // getDouble is used without a null check, so the list holds plain doubles
                        // and never a null entry.
                        `_item` = cursor.getDouble(0)
                        _result.add(`_item`)
                    }
                    return _result
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        })
    }

    /**
     * Streams total_price and currency of every cart row as pairs, refreshed whenever the cart
     * table changes; a row with 25.0 and EUR becomes Pair(25.0, "EUR") in the emitted list.
     */
    override fun observeCartTotal(): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT total_price, currency FROM cart", 0)
        return RxRoom.createFlowable(database, false, arrayOf("cart"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            // Each row pairs the total price with its currency
                            val _result: MutableList<Pair<Double, String?>> = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                val `_item` = Pair(
                                        cursor.getDouble(0),
                                        if (cursor.isNull(1)) null else cursor.getString(1))
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Streams the first cart row as a list of at most one Cart each time the cart table changes;
     * an empty table emits an empty list instead of the exception getDeliveryInfo throws.
     */
    override fun fetchCartSingle(): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart LIMIT 1", 0)
        return RxRoom.createFlowable(database, false, arrayOf("cart"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                            val code = CursorUtil.getColumnIndexOrThrow(cursor, "code")
                            val currency = CursorUtil.getColumnIndexOrThrow(cursor, "currency")
                            val totalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_price")
                            val subTotal = CursorUtil.getColumnIndexOrThrow(cursor, "sub_total")
                            val miniCartSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "mini_cart_sub_total")
                            val totalPoints = CursorUtil.getColumnIndexOrThrow(cursor, "total_points")
                            val specialActionsPoints = CursorUtil.getColumnIndexOrThrow(cursor, "special_actions_quantity")
                            val lastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_update")
                            val minimumAmountSpend = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_amount_spend")
                            val nutriPlusBalance = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_plus_balance")
                            val nutriType = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_type")
                            val appliedVouchersQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_quantity")
                            val appliedVouchersFormattedValue = CursorUtil.getColumnIndexOrThrow(cursor, "applied_vouchers_formatted_value")
                            val superPlusCreditAmount = CursorUtil.getColumnIndexOrThrow(cursor, "credit_amount")
                            val amended = CursorUtil.getColumnIndexOrThrow(cursor, "is_amended")
                            val minimumSpendReached = CursorUtil.getColumnIndexOrThrow(cursor, "is_minimum_spend_reached")
                            val digitalWalletCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "digital_wallet_current_balance")
                            val boostConnectTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "boostConnect_tier_percent")
                            val nutriplusTierPercent = CursorUtil.getColumnIndexOrThrow(cursor, "nutriplus_tier_percent")
                            val currentMonth = CursorUtil.getColumnIndexOrThrow(cursor, "current_month")
                            val previousOrderCode = CursorUtil.getColumnIndexOrThrow(cursor, "previous_order_code")
                            val _result: MutableList<Cart> = ArrayList(cursor.count)
                            // Because of LIMIT 1 this loop runs at most once, and the mapping is
                            // the same as in getDeliveryInfo.
                            while (cursor.moveToNext()) {
                                val `_item` = Cart(
                                        if (cursor.isNull(id)) "" else cursor.getString(id),
                                        if (cursor.isNull(code)) "" else cursor.getString(code),
                                        if (cursor.isNull(currency)) "" else cursor.getString(currency),
                                        cursor.getDouble(totalPrice),
                                        cursor.getDouble(subTotal),
                                        if (cursor.isNull(miniCartSubTotal)) "" else cursor.getString(miniCartSubTotal),
                                        cursor.getInt(totalPoints),
                                        cursor.getInt(specialActionsPoints),
                                        cursor.getLong(lastUpdate),
                                        cursor.getDouble(minimumAmountSpend),
                                        cursor.getDouble(nutriPlusBalance),
                                        if (cursor.isNull(nutriType)) "" else cursor.getString(nutriType),
                                        if (cursor.isNull(appliedVouchersQuantity)) null
                                        else cursor.getInt((appliedVouchersQuantity)),
                                        if (cursor.isNull(appliedVouchersFormattedValue)) null
                                        else cursor.getString(appliedVouchersFormattedValue),
                                        cursor.getDouble(superPlusCreditAmount),
                                        cursor.getInt(amended) != 0,
                                        cursor.getInt(minimumSpendReached) != 0,
                                        if (cursor.isNull(digitalWalletCurrentBalance)) ""
                                        else cursor.getString(digitalWalletCurrentBalance),
                                        cursor.getInt(boostConnectTierPercent),
                                        cursor.getInt(nutriplusTierPercent),
                                        if (cursor.isNull(currentMonth)) "" else cursor.getString(currentMonth),
                                        if (cursor.isNull(previousOrderCode)) "" else cursor.getString(previousOrderCode))
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Same dispatch_type list as observeItems, but as a Flowable that emits again whenever
     * cart_details changes, for example after setAddressUid, setAddress or removeProduct.
     */
    override fun loadCart(): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT dispatch_type FROM cart_details", 0)
        return RxRoom.createFlowable(database, false, arrayOf("cart_details"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            val _result: MutableList<String?> = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                val `_item`: String?
                                `_item` = if (cursor.isNull(0)) {
                                    null
                                } else {
                                    cursor.getString(0)
                                }
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Streams every cart_details row for cartId as a list of CartDetails, refreshed on each
     * cart_details change; unlike getCartItem it returns all matching rows, and an empty list when
     * none match.
     */
    override fun getDeliveryDateSingle(cartId: String?): Flowable<*> {
        val room = RoomSQLiteQuery.acquire("SELECT * FROM cart_details WHERE cart_id = ?", 1)
        if (cartId == null) {
            room.bindNull(1)
        } else {
            room.bindString(1, cartId)
        }
        return RxRoom.createFlowable(database, false, arrayOf("cart_details"),
                object : Callable<List<*>> {
                    @Throws(Exception::class)
                    override fun call(): List<*> {
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = DBUtil.query(database, room, false, null)
                        try {
                            val id = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id")
                            val dispatchType = CursorUtil.getColumnIndexOrThrow(cursor, "dispatch_type")
                            val addressNickName = CursorUtil.getColumnIndexOrThrow(cursor, "address_nick_name")
                            val addressStreetName = CursorUtil.getColumnIndexOrThrow(cursor, "address_street")
                            val houseNumberName = CursorUtil.getColumnIndexOrThrow(cursor, "house_number")
                            val timeSlotCode = CursorUtil.getColumnIndexOrThrow(cursor, "time_slot_code")
                            val collectionPointName = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point")
                            val collectionPointStreet = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point_street")
                            val collectionPointTown = CursorUtil.getColumnIndexOrThrow(cursor, "collection_point_town")
                            val dateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "date_time_formatted")
                            val paymentTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type_name")
                            val dateFmt = CursorUtil.getColumnIndexOrThrow(cursor, "date_fmt")
                            val slotTimeRangeFmt = CursorUtil.getColumnIndexOrThrow(cursor, "slot_time_range_fmt")
                            val address = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_address")
                            val isCustomerDeliverySubscriber = CursorUtil.getColumnIndexOrThrow(cursor, "is_customer_delivery_subscriber")
                            val deliverySubscriptionThresholdReached = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_subscription_threshold_reached")
                            val orderThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_free_gift_order_threshold")
                            val isFreeGiftSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_selected")
                            val isFreeGiftOptInOffered = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_lost")
                            val freeGiftAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_free_gift_available")
                            val digitalWalletCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "digital_wallet_current_balance")
                            val maximumLiquidVolumeNotReached = CursorUtil.getColumnIndexOrThrow(cursor, "liquid_volume_not_reached")
                            val addressUid = CursorUtil.getColumnIndexOrThrow(cursor, "address_uid")
                            val movTimeSlotValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_time_slot_value")
                            val isMovTimeSlotSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_mov_time_slot_selected")
                            val movDiffDoubleValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_diff_double_value")
                            val movFormattedDoubleValue = CursorUtil.getColumnIndexOrThrow(cursor, "mov_formatted_double_value")
                            val _result: MutableList<CartDetails> = ArrayList(cursor.count)
                            // Each row builds a full CartDetails with the same fallbacks as
                            // getCartItem: NULL text as an empty string and nonzero integers as
                            // true.
                            while (cursor.moveToNext()) {
                                val `_item` = CartDetails(
                                        if (cursor.isNull(id)) "" else cursor.getString(id),
                                        if (cursor.isNull(dispatchType)) "" else cursor.getString(dispatchType),
                                        if (cursor.isNull(addressNickName)) "" else cursor.getString(addressNickName),
                                        if (cursor.isNull(addressStreetName)) "" else cursor.getString(addressStreetName),
                                        if (cursor.isNull(houseNumberName)) "" else cursor.getString(houseNumberName),
                                        if (cursor.isNull(timeSlotCode)) "" else cursor.getString(timeSlotCode),
                                        if (cursor.isNull(collectionPointName)) "" else cursor.getString(collectionPointName),
                                        if (cursor.isNull(collectionPointStreet)) "" else cursor.getString(collectionPointStreet),
                                        if (cursor.isNull(collectionPointTown)) "" else cursor.getString(collectionPointTown),
                                        if (cursor.isNull(dateTimeFormatted)) "" else cursor.getString(dateTimeFormatted),
                                        if (cursor.isNull(paymentTypeName)) "" else cursor.getString(paymentTypeName),
                                        if (cursor.isNull(dateFmt)) "" else cursor.getString(dateFmt),
                                        if (cursor.isNull(slotTimeRangeFmt)) "" else cursor.getString(slotTimeRangeFmt),
                                        if (cursor.isNull(address)) "" else cursor.getString(address),
                                        cursor.getInt(isCustomerDeliverySubscriber) != 0,
                                        cursor.getInt(deliverySubscriptionThresholdReached) != 0,
                                        cursor.getDouble(orderThreshold),
                                        cursor.getInt(isFreeGiftSelected) != 0,
                                        cursor.getInt(isFreeGiftOptInOffered) != 0,
                                        cursor.getInt(freeGiftAvailable) != 0,
                                        if (cursor.isNull(digitalWalletCurrentBalance)) ""
                                        else cursor.getString(digitalWalletCurrentBalance),
                                        cursor.getInt(maximumLiquidVolumeNotReached) != 0,
                                        if (cursor.isNull(addressUid)) "" else cursor.getString(addressUid),
                                        cursor.getDouble(movTimeSlotValue),
                                        cursor.getInt(isMovTimeSlotSelected) != 0,
                                        cursor.getDouble(movDiffDoubleValue),
                                        if (cursor.isNull(movFormattedDoubleValue)) ""
                                        else cursor.getString(movFormattedDoubleValue))
                                _result.add(`_item`)
                            }
                            return _result
                        } finally {
                            cursor.close()
                        }
                    }

                    protected fun finalize() {
                        room.release()
                    }
                })
    }

    /**
     * Sets time_slot_code to an empty string on every cart_details row and deletes no rows;
     * mov_time_slot_value and is_mov_time_slot_selected keep their values.
     */
    override fun deleteCartData() {
        database.assertNotSuspendingTransaction()
        val stmt = resetTimeSlotStatement.acquire()
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            resetTimeSlotStatement.release(stmt)
        }
    }

    /**
     * Reads address_uid of the cart_details rows belonging to the first cart row. When the cart
     * table is empty the subquery yields NULL, cart_id = NULL matches nothing, and the Single
     * emits an empty list.
     */
    override fun getAddressUid(): Single<*> {
        val room = RoomSQLiteQuery.acquire("SELECT address_uid FROM cart_details WHERE cart_id = (SELECT id FROM cart LIMIT 1)", 0)
        return RxRoom.createSingle(object : Callable<List<*>> {
            @Throws(Exception::class)
            override fun call(): List<*> {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                try {
                    val _result: MutableList<String?> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val `_item`: String?
                        `_item` = if (cursor.isNull(0)) {
                            null
                        } else {
                            cursor.getString(0)
                        }
                        _result.add(`_item`)
                    }
                    return _result
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        })
    }

    /**
     * Returns a Single with previous_order_code of the first cart row, as a list of at most one
     * entry; a NULL value stays null here, whereas the Cart readers turn it into an empty string.
     */
    override fun getPreviousOrderCode(): Single<*> {
        val room = RoomSQLiteQuery.acquire("SELECT previous_order_code FROM cart LIMIT 1", 0)
        return RxRoom.createSingle(object : Callable<List<*>> {
            @Throws(Exception::class)
            override fun call(): List<*> {
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(database, room, false, null)
                try {
                    val _result: MutableList<String?> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val `_item`: String?
                        `_item` = if (cursor.isNull(0)) {
                            null
                        } else {
                            cursor.getString(0)
                        }
                        _result.add(`_item`)
                    }
                    return _result
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                room.release()
            }
        })
    }

    /**
     * Writes totalPrice into total_price of the cart row with id cartId and changes no other
     * column; observeCartTotal and fetchCartSingle re-query afterwards, and a null cartId updates
     * nothing.
     */
    override fun updateProductQuantity(cartId: String?, totalPrice: Double) {
        database.assertNotSuspendingTransaction()
        val stmt = updateCartTotalStatement.acquire()
        stmt.bindDouble(1, totalPrice)
        if (cartId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateCartTotalStatement.release(stmt)
        }
    }

    /**
     * Sets sub_total and total_points on the cart row with id cartId. subTotal is bound first to
     * match the SET order, the reverse of the argument order; a call with "c1", 40.0 and 12.5
     * gives row c1 sub_total 12.5 and total_points bound as 40.0.
     */
    override fun updateProductPrice(cartId: String?, totalPoints: Double, subTotal: Double) {
        database.assertNotSuspendingTransaction()
        val stmt = updateCartTotalsStatement.acquire()
        stmt.bindDouble(1, subTotal)
        stmt.bindDouble(2, totalPoints)
        if (cartId == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, cartId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateCartTotalsStatement.release(stmt)
        }
    }

    /**
     * Inserts or replaces each AppliedPromoCode of the list in one transaction; every open
     * getOrderSingle Flowable re-queries afterwards, whatever its cartId, because Room tracks
     * changes per table.
     */
    override fun saveProducts(list: ArrayList<AppliedPromoCode>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertPromoCodeAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Insertion adapter for applied_promo_code: binds cartId to position 1 and code to position 2
     * of an INSERT OR REPLACE, storing absent values as NULL.
     */
    class InsertPromoCodeAdapter(database: RoomDatabase) : EntityInsertionAdapter<AppliedPromoCode>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `applied_promo_code` (`cart_id`,`code`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: AppliedPromoCode) {
            if (value.cartId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.cartId)
            }
            if (value.code == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.code)
            }
        }
    }

    /**
     * INSERT OR REPLACE for the cart table whose 22 placeholders are filled by bindCart in column
     * order; editing this column list requires the same change in bindCart and in
     * UpdateCartAdapter.
     */
    class InsertCartAdapter(database: RoomDatabase) : EntityInsertionAdapter<Cart>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `cart` (`id`,`code`,`currency`,`total_price`,`sub_total`,`mini_cart_sub_total`,`total_points`,`special_actions_quantity`,`last_update`,`minimum_amount_spend`,`nutri_plus_balance`,`nutri_type`,`applied_vouchers_quantity`,`applied_vouchers_formatted_value`,`credit_amount`,`is_amended`,`is_minimum_spend_reached`,`digital_wallet_current_balance`,`boostConnect_tier_percent`,`nutriplus_tier_percent`,`current_month`,`previous_order_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: Cart) {
            bindCart(statement, value)
        }
    }

    /**
     * INSERT OR REPLACE for cart_details whose 27 placeholders are filled by bindCartDetails; the
     * cursor readers in getCartItem and getDeliveryDateSingle map the same columns back.
     */
    class InsertCartDetailsAdapter(database: RoomDatabase) : EntityInsertionAdapter<CartDetails>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `cart_details` (`cart_id`,`dispatch_type`,`address_nick_name`,`address_street`,`house_number`,`time_slot_code`,`collection_point`,`collection_point_street`,`collection_point_town`,`date_time_formatted`,`payment_type_name`,`date_fmt`,`slot_time_range_fmt`,`formatted_address`,`is_customer_delivery_subscriber`,`delivery_subscription_threshold_reached`,`subscription_free_gift_order_threshold`,`is_free_gift_selected`,`is_free_gift_lost`,`is_free_gift_available`,`digital_wallet_current_balance`,`liquid_volume_not_reached`,`address_uid`,`mov_time_slot_value`,`is_mov_time_slot_selected`,`mov_diff_double_value`,`mov_formatted_double_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: CartDetails) {
            bindCartDetails(statement, value)
        }
    }

    /**
     * Inserts or replaces one cart_price row. The tenth placeholder is wrapped in nullif(?, 0), so
     * a pendingUpdates of 0 writes NULL into id, while any other number, such as 7, is stored as
     * given.
     */
    class InsertCartPriceAdapter(database: RoomDatabase) : EntityInsertionAdapter<CartPrice>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `cart_price` (`cart_id`,`cart_price_type`,`currency_iso`,`value`,`price_type`,`formatted_value`,`currency_symbol`,`int_value`,`fraction_value`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))"
        }

        override fun bind(statement: SupportSQLiteStatement, value: CartPrice) {
            if (value.cartId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.cartId)
            }
            statement.bindLong(2, value.type.toLong())
            if (value.currencyIso == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.currencyIso)
            }
            statement.bindDouble(4, value.value)
            if (value.priceType == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, value.priceType)
            }
            if (value.formattedValue == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, value.formattedValue)
            }
            if (value.currencySymbol == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, value.currencySymbol)
            }
            if (value.intValue == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, value.intValue)
            }
            if (value.fractionValue == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, value.fractionValue)
            }
            // pendingUpdates is the value that reaches the id column, the counterpart of the
            // readers copying id into pendingUpdates.
            statement.bindLong(10, value.pendingUpdates.toLong())
        }
    }

    /**
     * Update adapter for cart that rewrites all 22 columns, including id, of the row matching the
     * entity's id; bindCart fills positions 1 to 22 and position 23 carries the id for the WHERE
     * clause.
     */
    class UpdateCartAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Cart>(database) {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `cart` SET `id` = ?,`code` = ?,`currency` = ?,`total_price` = ?,`sub_total` = ?,`mini_cart_sub_total` = ?,`total_points` = ?,`special_actions_quantity` = ?,`last_update` = ?,`minimum_amount_spend` = ?,`nutri_plus_balance` = ?,`nutri_type` = ?,`applied_vouchers_quantity` = ?,`applied_vouchers_formatted_value` = ?,`credit_amount` = ?,`is_amended` = ?,`is_minimum_spend_reached` = ?,`digital_wallet_current_balance` = ?,`boostConnect_tier_percent` = ?,`nutriplus_tier_percent` = ?,`current_month` = ?,`previous_order_code` = ? WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, value: Cart) {
            bindCart(statement, value)
            // Position 23 is bound from the same id as position 1, so the update targets the row
            // it rewrites and that row's id keeps its value.
            if (value.id == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23, value.id)
            }
        }
    }

    /**
     * SQL for updateProductPrice: parameter 1 is sub_total, 2 is total_points and 3 is the cart
     * id.
     */
    class UpdateCartTotalsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE cart SET sub_total = ?, total_points = ? WHERE id = ?"
        }
    }

    /**
     * SQL for clearCart; with no WHERE clause it removes the promo codes of every cart.
     */
    class DeleteAllPromoCodesStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM applied_promo_code"
        }
    }

    /**
     * SQL for saveOrderDetails; the WHERE filters on cart_price_type only, so one call updates
     * that type in every cart. The newlines and spaces around the text do not change how SQLite
     * parses it.
     */
    class UpdateCartPriceStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart_price\n" +
                    "        SET value = ?, formatted_value = ?, int_value = ?,\n" +
                    "            fraction_value = ?, price_type = ?\n" +
                    "        WHERE cart_price_type = ?\n" +
                    "    "
        }
    }

    /**
     * SQL for updateProductQuantity: parameter 1 is total_price and parameter 2 the cart id.
     */
    class UpdateCartTotalStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE cart SET total_price = ? WHERE id = ?"
        }
    }

    /**
     * SQL for clearAll; it takes no parameters, so the method binds nothing before executing it.
     */
    class DeleteAllCartStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM cart"
        }
    }

    /**
     * SQL for setPreviousOrderCode; it keeps only the cart row whose id equals the bound value.
     */
    class DeleteOtherCartStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM cart WHERE id != ?"
        }
    }

    /**
     * SQL for refreshCart; it takes no parameters and removes cart_price rows of every cart.
     */
    class DeleteAllCartPriceStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM cart_price"
        }
    }

    /**
     * SQL for deleteCartData; it has no WHERE clause and no parameters, so every cart_details row
     * gets an empty time_slot_code.
     */
    class ResetTimeSlotStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE cart_details set time_slot_code = ''"
        }
    }

    /**
     * SQL for saveTimeSlot with four parameters in this order: slot code, slot value, selected
     * flag, then cart_id.
     */
    class UpdateTimeSlotStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart_details set time_slot_code= ?,\n" +
                    "                mov_time_slot_value = ?,\n" +
                    "                is_mov_time_slot_selected =?\n" +
                    "        WHERE cart_id = ?"
        }
    }

    /**
     * SQL for removeItem; it matches on code alone, across all carts.
     */
    class DeletePromoCodeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM applied_promo_code WHERE code = ?"
        }
    }

    /**
     * SQL for setAddress; with no WHERE clause every cart_details row receives the bound address
     * and dispatch type.
     */
    class UpdateAddressDispatchStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart_details\n" +
                    "        SET formatted_address = ?, dispatch_type = ?\n" +
                    "    "
        }
    }

    /**
     * SQL for removeProduct; parameter 1 is collection_point and parameter 2 dispatch_type,
     * applied to every row.
     */
    class UpdateCollectionPointStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart_details\n" +
                    "        SET collection_point = ?,\n" +
                    "            dispatch_type = ?\n" +
                    "    "
        }
    }

    /**
     * SQL for setOfferFlag: parameter 1 is the flag, parameter 2 the cart_id.
     */
    class UpdateFreeGiftLostStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE cart_details SET is_free_gift_lost = ? WHERE cart_id = ?"
        }
    }

    /**
     * SQL for setItemFlag: parameter 1 is the flag, parameter 2 the cart_id.
     */
    class UpdateFreeGiftSelectedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE cart_details SET is_free_gift_selected = ? WHERE cart_id = ?"
        }
    }

    /**
     * SQL for setAddressUid; its single parameter is written into dispatch_type of every
     * cart_details row.
     */
    class UpdateDispatchTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart_details\n" +
                    "        SET dispatch_type = ?\n" +
                    "    "
        }
    }

    /**
     * SQL for saveProductDetails; it filters on cart.code, and the code value is the fifth
     * parameter after the four SET values.
     */
    class UpdateNutriPlusStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "\n" +
                    "        UPDATE cart\n" +
                    "        SET nutri_plus_balance = ?, nutri_type = ?,\n" +
                    "            nutriplus_tier_percent = ?,\n" +
                    "            current_month = ?\n" +
                    "        WHERE code = ?\n" +
                    "    "
        }
    }

    /**
     * Binders shared by the insert and update adapters so the positional layout of the cart and
     * cart_details columns is written once each.
     */
    companion object {
        /**
         * Fills positions 1 to 22 in the column order of the cart INSERT and UPDATE statements;
         * absent text fields become NULL, booleans are written as 1 or 0 and Int fields are
         * widened to long.
         */
        private fun bindCart(statement: SupportSQLiteStatement, entity: Cart) {
            if (entity.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, entity.id)
            }
            if (entity.code == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.code)
            }
            if (entity.currency == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.currency)
            }
            statement.bindDouble(4, entity.totalPrice)
            statement.bindDouble(5, entity.subTotal)
            if (entity.miniCartSubTotal == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.miniCartSubTotal)
            }
            statement.bindLong(7, entity.totalPoints.toLong())
            statement.bindLong(8, entity.specialActionsPoints.toLong())
            statement.bindLong(9, entity.lastUpdate)
            statement.bindDouble(10, entity.minimumAmountSpend)
            statement.bindDouble(11, entity.nutriPlusBalance)
            if (entity.nutriType == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, entity.nutriType)
            }
            // appliedVouchersQuantity is the only numeric field bound as NULL when absent,
            // matching the readers, which leave it null rather than zero.
            if (entity.appliedVouchersQuantity == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, entity.appliedVouchersQuantity.toLong())
            }
            if (entity.appliedVouchersFormattedValue == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, entity.appliedVouchersFormattedValue)
            }
            statement.bindDouble(15, entity.superPlusCreditAmount)
            // Flags are stored as 1 or 0, which the readers turn back into booleans with != 0.
            statement.bindLong(16, if (entity.isAmended) 1 else 0)
            statement.bindLong(17, if (entity.isMinimumSpendReached) 1 else 0)
            if (entity.digitalWalletCurrentBalance == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18, entity.digitalWalletCurrentBalance)
            }
            statement.bindLong(19, entity.boostConnectTierPercent.toLong())
            statement.bindLong(20, entity.nutriplusTierPercent.toLong())
            if (entity.currentMonth == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, entity.currentMonth)
            }
            if (entity.previousOrderCode == null) {
                statement.bindNull(22)
            } else {
                statement.bindString(22, entity.previousOrderCode)
            }
        }

        /**
         * Fills positions 1 to 27 in the column order of the cart_details INSERT; the id property
         * goes to cart_id and formattedAddress to formatted_address, matching the column names the
         * readers look up.
         */
        private fun bindCartDetails(statement: SupportSQLiteStatement, entity: CartDetails) {
            if (entity.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, entity.id)
            }
            if (entity.dispatchType == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.dispatchType)
            }
            if (entity.addressNickName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.addressNickName)
            }
            if (entity.addressStreetName == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.addressStreetName)
            }
            if (entity.houseNumberName == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.houseNumberName)
            }
            if (entity.timeSlotCode == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.timeSlotCode)
            }
            if (entity.collectionPointName == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.collectionPointName)
            }
            if (entity.collectionPointStreet == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, entity.collectionPointStreet)
            }
            if (entity.collectionPointTown == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, entity.collectionPointTown)
            }
            if (entity.dateTimeFormatted == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, entity.dateTimeFormatted)
            }
            if (entity.paymentTypeName == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, entity.paymentTypeName)
            }
            if (entity.dateFmt == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, entity.dateFmt)
            }
            if (entity.slotTimeRangeFmt == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, entity.slotTimeRangeFmt)
            }
            if (entity.formattedAddress == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, entity.formattedAddress)
            }
            statement.bindLong(15, if (entity.isCustomerDeliverySubscriber) 1 else 0)
            statement.bindLong(16, if (entity.isDeliverySubscriptionThresholdReached) 1 else 0)
            statement.bindDouble(17, entity.subscriptionFreeGiftOrderThreshold)
            statement.bindLong(18, if (entity.isFreeGiftSelected) 1 else 0)
            // isFreeGiftLost fills position 19, is_free_gift_lost, the column setOfferFlag later
            // updates in place.
            statement.bindLong(19, if (entity.isFreeGiftLost) 1 else 0)
            statement.bindLong(20, if (entity.isFreeGiftAvailable) 1 else 0)
            if (entity.digitalWalletCurrentBalance == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, entity.digitalWalletCurrentBalance)
            }
            statement.bindLong(22, if (entity.isMaximumLiquidVolumeNotReached) 1 else 0)
            if (entity.addressUid == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23, entity.addressUid)
            }
            statement.bindDouble(24, entity.movTimeSlotValue)
            statement.bindLong(25, if (entity.isMovTimeSlotSelected) 1 else 0)
            statement.bindDouble(26, entity.movDiffDoubleValue)
            if (entity.movFormattedDoubleValue == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, entity.movFormattedDoubleValue)
            }
        }
    }
}
