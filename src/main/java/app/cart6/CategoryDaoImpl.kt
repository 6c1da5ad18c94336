/*
 * Stores and reads category rows and their icon thumbnails in a Room database through the
 * `category` and `category_thumb` tables. Writes go through the adapter objects held as fields,
 * each inside its own transaction. One-shot reads run on the calling thread and map cursor rows
 * straight into model objects. The two list reads and the single-row watch return Flows that run
 * the query again when a listed table changes. getProductOffer joins three one-shot reads inside
 * one transaction so they see the same data.
 */
package app.cart6

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import category.model.Category2
import category.model.CategoryThumb
import category.model.FullCategoryData
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every query and adapter here runs against the one RoomDatabase passed in, so that instance
 * decides which SQLite file and which invalidation tracker are used.
 */
class CategoryDaoImpl(val database: RoomDatabase) : CartRepository {
    /**
     * Writes whole Category2 rows with INSERT OR REPLACE; only updateProductInfo uses it.
     */
    val insertAdapter: EntityInsertionAdapter<Category2> = CategoryInsertAdapter(database)

    /**
     * Writes CategoryThumb rows with INSERT OR REPLACE; saveAll uses it for a whole list.
     */
    val thumbInsertAdapter: EntityInsertionAdapter<CategoryThumb> =
        CategoryThumbInsertAdapter(database)

    /**
     * Rewrites an existing category row matched by its code; saveProductInfo uses it, so a code
     * with no row changes nothing.
     */
    val updateAdapter: EntityDeletionOrUpdateAdapter<Category2> =
        CategoryUpdateAdapter(database)

    // Created with the others but not used by any query of this DAO.
    private val deleteAdapter: SharedSQLiteStatement = CategoryDeleteAdapter(
        database
    )

    /**
     * Holds one reusable compiled statement that empties the category table; clear acquires and
     * releases it around each use.
     */
    val deleteAllAdapter: SharedSQLiteStatement = CategoryDeleteAllAdapter(
        database
    )

    /**
     * Watches the single category whose code matches and emits it again after every change to the
     * category table, or null while no row matches.
     */
    override fun getCartItemSingle(code: String?): Flow<Category2?>? {
        // Takes a pooled query object sized for one bound argument; the SQL text and the argument
        // count must agree.
        val _statement: RoomSQLiteQuery = acquire("SELECT * FROM category WHERE code = ?", 1)
        var _argIndex = 1
        // A null code binds SQL NULL, and `code = NULL` is never true in SQL, so the Flow then
        // only ever emits null.
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        // The second argument false means the query runs outside a transaction; the table array
        // tells Room which invalidations re-run the Callable.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf<String>("category"),
            Callable<Category2?> {
                // Runs on the Flow's worker each time it is collected or invalidated, reusing the
                // same bound statement.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Column positions are looked up by name, so `SELECT *` keeps working if the
                    // table's column order changes; a missing column throws
                    // IllegalArgumentException.
                    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
                    val _cursorIndexOfProductCount: Int =
                        getColumnIndexOrThrow(_cursor, "product_count")
                    val _cursorIndexOfLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "localized_name")
                    val _cursorIndexOfNonLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "non_localized_name")
                    val _cursorIndexOfParentCode: Int =
                        getColumnIndexOrThrow(_cursor, "parent_code")
                    val _cursorIndexOfIsPromoted: Int =
                        getColumnIndexOrThrow(_cursor, "is_promoted")
                    val _result: Category2?
                    if (_cursor.moveToFirst()) {
                        val _tmpCode: String?
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode)
                        }
                        // getInt reads a NULL product_count as 0.
                        val _tmpProductCount: Int = _cursor.getInt(_cursorIndexOfProductCount)
                        val _tmpLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName = null
                        } else {
                            _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName)
                        }
                        val _tmpNonLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfNonLocalizedName)) {
                            _tmpNonLocalizedName = null
                        } else {
                            _tmpNonLocalizedName = _cursor.getString(_cursorIndexOfNonLocalizedName)
                        }
                        val _tmpParentCode: String?
                        if (_cursor.isNull(_cursorIndexOfParentCode)) {
                            _tmpParentCode = null
                        } else {
                            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode)
                        }
                        // SQLite has no boolean type, so is_promoted is stored as an integer and
                        // any nonzero value reads as true, e.g. stored 1 or 2 both give true and 0
                        // gives false.
                        val _tmpIsPromoted: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfIsPromoted)
                        _tmpIsPromoted = _tmp != 0
                        // The `!!` makes a row whose code column is NULL throw
                        // NullPointerException instead of building a Category2.
                        _result = Category2(
                            _tmpCode!!,
                            _tmpProductCount,
                            _tmpIsPromoted,
                            _tmpLocalizedName,
                            _tmpNonLocalizedName,
                            _tmpParentCode
                        )
                    } else {
                        // No matching row gives null rather than an exception.
                        _result = null
                    }
                    return@Callable _result
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws,
                    // so no cursor stays open between emissions.
                    _cursor.close()
                }
            })
    }

    /**
     * Reads one category by code on the calling thread and returns null when none matches; the
     * same NULL rule as the Flow version applies, so a null code always gives null.
     */
    override fun getProductDetails(code: String?): Category2? {
        val _statement: RoomSQLiteQuery = acquire("SELECT * from category WHERE code = ?", 1)
        var _argIndex = 1
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        // Throws if the caller is inside a suspending Room transaction, where a blocking read on
        // this thread could deadlock against it.
        database.assertNotSuspendingTransaction()
        // false asks Room not to copy the cursor into memory, so rows are read straight from the
        // live cursor until it is closed.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            val _cursorIndexOfProductCount: Int =
                getColumnIndexOrThrow(_cursor, "product_count")
            val _cursorIndexOfLocalizedName: Int =
                getColumnIndexOrThrow(_cursor, "localized_name")
            val _cursorIndexOfNonLocalizedName: Int =
                getColumnIndexOrThrow(_cursor, "non_localized_name")
            val _cursorIndexOfParentCode: Int =
                getColumnIndexOrThrow(_cursor, "parent_code")
            val _cursorIndexOfIsPromoted: Int =
                getColumnIndexOrThrow(_cursor, "is_promoted")
            val _result: Category2?
            if (_cursor.moveToFirst()) {
                val _tmpCode: String?
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode)
                }
                val _tmpProductCount: Int = _cursor.getInt(_cursorIndexOfProductCount)
                val _tmpLocalizedName: String?
                if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                    _tmpLocalizedName = null
                } else {
                    _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName)
                }
                val _tmpNonLocalizedName: String?
                if (_cursor.isNull(_cursorIndexOfNonLocalizedName)) {
                    _tmpNonLocalizedName = null
                } else {
                    _tmpNonLocalizedName = _cursor.getString(_cursorIndexOfNonLocalizedName)
                }
                val _tmpParentCode: String?
                if (_cursor.isNull(_cursorIndexOfParentCode)) {
                    _tmpParentCode = null
                } else {
                    _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode)
                }
                val _tmpIsPromoted: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsPromoted)
                _tmpIsPromoted = _tmp != 0
                _result = Category2(
                    _tmpCode!!, _tmpProductCount, _tmpIsPromoted, _tmpLocalizedName,
                    _tmpNonLocalizedName, _tmpParentCode
                )
            } else {
                _result = null
            }
            // The finally block still runs after this return, closing the cursor and handing the
            // statement back.
            return _result
        } finally {
            _cursor.close()
            // Returns the query object to Room's shared pool; it must not be used after this.
            _statement.release()
        }
    }

    /**
     * Overwrites the stored row whose code equals p.code with all of p's fields; a Category2 with
     * no stored row is not inserted.
     */
    override fun saveProductInfo(p: Category2) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // handle binds p into the UPDATE and runs it; the row count it returns is dropped
            // here.
            updateAdapter.handle(p)
            // Without this call endTransaction rolls the update back, so an exception from handle
            // leaves the table unchanged.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every category row; category_thumb rows are not touched by this statement.
     */
    override fun clear() {
        database.assertNotSuspendingTransaction()
        // The compiled statement is acquired before the transaction starts, and the outer finally
        // releases it even if the transaction throws.
        val _stmt: SupportSQLiteStatement = deleteAllAdapter.acquire()
        try {
            database.beginTransaction()
            try {
                // The number of deleted rows is returned by the call but not kept.
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllAdapter.release(_stmt)
        }
    }

    /**
     * Inserts or replaces every thumb in the list in one transaction, so either all land or, if
     * one insert throws, none do; an empty list writes nothing.
     */
    override fun saveAll(thumbs: ArrayList<CategoryThumb>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The adapter binds and runs its one compiled statement once per element, in list
            // order, so a later duplicate in the list replaces an earlier one.
            thumbInsertAdapter.insert(thumbs)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts the category, or replaces a stored row that conflicts with it on a key, so it works
     * both for new and existing codes.
     */
    override fun updateProductInfo(item: Category2) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(item)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns every category row in table order as a new list, empty when the table is empty;
     * nothing watches for changes.
     */
    override fun getAllProducts(): ArrayList<Category2> {
        val _statement: RoomSQLiteQuery = acquire("SELECT * FROM category", 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            val _cursorIndexOfProductCount: Int =
                getColumnIndexOrThrow(_cursor, "product_count")
            val _cursorIndexOfLocalizedName: Int =
                getColumnIndexOrThrow(_cursor, "localized_name")
            val _cursorIndexOfNonLocalizedName: Int =
                getColumnIndexOrThrow(_cursor, "non_localized_name")
            val _cursorIndexOfParentCode: Int =
                getColumnIndexOrThrow(_cursor, "parent_code")
            val _cursorIndexOfIsPromoted: Int =
                getColumnIndexOrThrow(_cursor, "is_promoted")
            // The cursor's row count sizes the list up front so it does not regrow while rows are
            // added.
            val _result: ArrayList<Category2> = ArrayList<Category2>(_cursor.getCount())
            // moveToNext starts before the first row, so an empty cursor skips the loop and
            // returns the empty list.
            while (_cursor.moveToNext()) {
                val _tmpCode: String?
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode)
                }
                val _tmpProductCount: Int = _cursor.getInt(_cursorIndexOfProductCount)
                val _tmpLocalizedName: String?
                if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                    _tmpLocalizedName = null
                } else {
                    _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName)
                }
                val _tmpNonLocalizedName: String?
                if (_cursor.isNull(_cursorIndexOfNonLocalizedName)) {
                    _tmpNonLocalizedName = null
                } else {
                    _tmpNonLocalizedName = _cursor.getString(_cursorIndexOfNonLocalizedName)
                }
                val _tmpParentCode: String?
                if (_cursor.isNull(_cursorIndexOfParentCode)) {
                    _tmpParentCode = null
                } else {
                    _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode)
                }
                val _tmpIsPromoted: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsPromoted)
                _tmpIsPromoted = _tmp != 0
                val _item = Category2(
                    _tmpCode!!,
                    _tmpProductCount,
                    _tmpIsPromoted,
                    _tmpLocalizedName,
                    _tmpNonLocalizedName,
                    _tmpParentCode
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Watches the children of one parent that have products, each paired with its icon thumbnail
     * and a count of its own children with products, and emits again after any change to either
     * table.
     */
    override fun getProductStatus(parent: String?): Flow<List<FullCategoryData>>? {
        // The first LEFT JOIN adds one row per child with product_count > 0 whose parent_code is
        // this category, and COUNT(c_code) counts those non-null matches. Example: a category with
        // children B (3 products) and C (0 products) joins B only, so countChild is 1; with no
        // such children c_code is NULL and countChild is 0. GROUP BY code folds the join rows back
        // to one row per category.
        val _statement: RoomSQLiteQuery = acquire(
            """
        SELECT *, COUNT(c_code) as countChild
        FROM category LEFT JOIN (SELECT parent_code AS c_code
        FROM category as c_category WHERE  product_count > 0) on c_code = category.code
                      LEFT JOIN category_thumb
                      ON code = category_code AND format = 'appx-category-icon'
        WHERE parent_code = ? AND product_count > 0
        GROUP BY code
        ORDER BY category.rowid
    """, 1
        )
        var _argIndex = 1
        // SQL `parent_code = NULL` matches nothing, so a null parent gives an empty list each
        // time; top-level categories are read by getCartStatus, which uses IS NULL instead.
        if (parent == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, parent)
        }
        // Both tables are listed, so a thumbnail insert from saveAll also makes this Flow emit a
        // fresh list.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf<String>(
                "category",
                "category_thumb"
            ),
            Callable<List<FullCategoryData>> {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
                    val _cursorIndexOfProductCount: Int =
                        getColumnIndexOrThrow(_cursor, "product_count")
                    val _cursorIndexOfLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "localized_name")
                    val _cursorIndexOfNonLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "non_localized_name")
                    val _cursorIndexOfParentCode: Int =
                        getColumnIndexOrThrow(_cursor, "parent_code")
                    val _cursorIndexOfIsPromoted: Int =
                        getColumnIndexOrThrow(_cursor, "is_promoted")
                    // These three columns come from the category_thumb side of the join and are
                    // all NULL when a category has no row with that format.
                    val _cursorIndexOfCategoryCode: Int =
                        getColumnIndexOrThrow(_cursor, "category_code")
                    val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
                    val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
                    // countChild exists only as an alias in the SELECT list, so a query change
                    // that drops the alias makes this lookup throw.
                    val _cursorIndexOfCountChild: Int =
                        getColumnIndexOrThrow(_cursor, "countChild")
                    val _result: ArrayList<FullCategoryData> = ArrayList<FullCategoryData>(
                        _cursor.getCount()
                    )
                    while (_cursor.moveToNext()) {
                        val _tmpCode: String?
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode)
                        }
                        val _tmpProductCount: Int = _cursor.getInt(_cursorIndexOfProductCount)
                        val _tmpLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName = null
                        } else {
                            _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName)
                        }
                        val _tmpNonLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfNonLocalizedName)) {
                            _tmpNonLocalizedName = null
                        } else {
                            _tmpNonLocalizedName = _cursor.getString(_cursorIndexOfNonLocalizedName)
                        }
                        val _tmpParentCode: String?
                        if (_cursor.isNull(_cursorIndexOfParentCode)) {
                            _tmpParentCode = null
                        } else {
                            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode)
                        }
                        val _tmpIsPromoted: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfIsPromoted)
                        _tmpIsPromoted = _tmp != 0
                        val _category = Category2(
                            _tmpCode!!,
                            _tmpProductCount,
                            _tmpIsPromoted,
                            _tmpLocalizedName,
                            _tmpNonLocalizedName,
                            _tmpParentCode
                        )
                        val _tmpCategoryCode: String?
                        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                            _tmpCategoryCode = null
                        } else {
                            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode)
                        }
                        val _tmpFormat: String?
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
                        }
                        val _tmpUrl: String?
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                        }
                        // A thumb object is built for every row; with no matching thumbnail its
                        // code, format and url are all null rather than the thumb being null.
                        val _thumb = CategoryThumb(_tmpCategoryCode, _tmpFormat, _tmpUrl)
                        // The child count comes from the SQL aggregate, so only children with
                        // product_count > 0 are counted, unlike countChildren, which counts all
                        // children.
                        val _item = FullCategoryData(
                            _category,
                            _thumb,
                            _cursor.getInt(_cursorIndexOfCountChild)
                        )
                        _result.add(_item)
                    }
                    return@Callable _result
                } finally {
                    _cursor.close()
                }
            })
    }

    /**
     * Same as getProductStatus but for top-level categories, those whose parent_code is NULL, so
     * it needs no bound argument.
     */
    override fun getCartStatus(): Flow<List<FullCategoryData>>? {
        // The query is the one in getProductStatus with `parent_code IS NULL` in the WHERE clause,
        // and the statement is acquired with zero arguments to match.
        val _statement: RoomSQLiteQuery = acquire(
            """
        SELECT *, COUNT(c_code) as countChild
        FROM category LEFT JOIN (SELECT parent_code AS c_code
        FROM category as c_category WHERE  product_count > 0) ON c_code = category.code
                      LEFT JOIN category_thumb
                      ON code = category_code AND format = 'appx-category-icon'
        WHERE parent_code IS NULL AND product_count > 0
        GROUP BY code
        ORDER BY category.rowid
    """, 0
        )
        // Emits the current list on collection and a new list after each change to category or
        // category_thumb.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf<String>(
                "category",
                "category_thumb"
            ),
            Callable<List<FullCategoryData>> {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
                    val _cursorIndexOfProductCount: Int =
                        getColumnIndexOrThrow(_cursor, "product_count")
                    val _cursorIndexOfLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "localized_name")
                    val _cursorIndexOfNonLocalizedName: Int =
                        getColumnIndexOrThrow(_cursor, "non_localized_name")
                    val _cursorIndexOfParentCode: Int =
                        getColumnIndexOrThrow(_cursor, "parent_code")
                    val _cursorIndexOfIsPromoted: Int =
                        getColumnIndexOrThrow(_cursor, "is_promoted")
                    val _cursorIndexOfCategoryCode: Int =
                        getColumnIndexOrThrow(_cursor, "category_code")
                    val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
                    val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
                    val _cursorIndexOfCountChild: Int =
                        getColumnIndexOrThrow(_cursor, "countChild")
                    val _result: ArrayList<FullCategoryData> = ArrayList<FullCategoryData>(
                        _cursor.getCount()
                    )
                    while (_cursor.moveToNext()) {
                        val _tmpCode: String?
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode)
                        }
                        val _tmpProductCount: Int = _cursor.getInt(_cursorIndexOfProductCount)
                        val _tmpLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName = null
                        } else {
                            _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName)
                        }
                        val _tmpNonLocalizedName: String?
                        if (_cursor.isNull(_cursorIndexOfNonLocalizedName)) {
                            _tmpNonLocalizedName = null
                        } else {
                            _tmpNonLocalizedName = _cursor.getString(_cursorIndexOfNonLocalizedName)
                        }
                        val _tmpParentCode: String?
                        if (_cursor.isNull(_cursorIndexOfParentCode)) {
                            _tmpParentCode = null
                        } else {
                            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode)
                        }
                        val _tmpIsPromoted: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfIsPromoted)
                        _tmpIsPromoted = _tmp != 0
                        val _category = Category2(
                            _tmpCode!!,
                            _tmpProductCount,
                            _tmpIsPromoted,
                            _tmpLocalizedName,
                            _tmpNonLocalizedName,
                            _tmpParentCode
                        )
                        val _tmpCategoryCode: String?
                        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                            _tmpCategoryCode = null
                        } else {
                            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode)
                        }
                        val _tmpFormat: String?
                        if (_cursor.isNull(_cursorIndexOfFormat)) {
                            _tmpFormat = null
                        } else {
                            _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
                        }
                        val _tmpUrl: String?
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                        }
                        // As in getProductStatus, a category with no icon row still gets a thumb
                        // whose three fields are all null.
                        val _thumb = CategoryThumb(_tmpCategoryCode, _tmpFormat, _tmpUrl)
                        val _item = FullCategoryData(
                            _category,
                            _thumb,
                            _cursor.getInt(_cursorIndexOfCountChild)
                        )
                        _result.add(_item)
                    }
                    return@Callable _result
                } finally {
                    _cursor.close()
                }
            })
    }

    /**
     * Builds one FullCategoryData from three separate reads for the same code. Running them in one
     * transaction keeps a concurrent write from landing between them. Unlike the list queries, the
     * child count here includes children with zero products, and the category and thumb may each
     * be null when missing.
     */
    override fun getProductOffer(code: String): FullCategoryData {
        // Each inner call asserts it is not in a suspending transaction, so this method must also
        // be called outside one.
        database.beginTransaction()
        try {
            // The reads run in argument order: category row, then icon thumb, then child count.
            val _result = FullCategoryData(
                getProductDetails(code),
                getThumb(code),
                countChildren(code)
            )
            // Nothing is written, so marking success only ends the transaction without a rollback.
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reads the icon thumbnail for one category code, or null when none is stored; a null code
     * matches nothing because of SQL NULL comparison.
     */
    fun getThumb(code: String?): CategoryThumb? {
        // Only rows whose format equals the literal in this SQL are found, which is the same
        // filter the joined Flow queries use.
        val _statement: RoomSQLiteQuery = acquire(
            "SELECT * FROM category_thumb WHERE category_code = ? " +
                    "AND format = 'appx-category-icon'", 1
        )
        var _argIndex = 1
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfCategoryCode: Int =
                getColumnIndexOrThrow(_cursor, "category_code")
            val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
            // Only the first matching row is read if more than one thumb has this code and format.
            val _result: CategoryThumb?
            if (_cursor.moveToFirst()) {
                val _tmpCategoryCode: String?
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode)
                }
                val _tmpFormat: String?
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
                }
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                _result = CategoryThumb(_tmpCategoryCode, _tmpFormat, _tmpUrl)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Counts every category whose parent_code equals code, whatever its product_count; a null code
     * gives 0.
     */
    fun countChildren(code: String?): Int {
        // COUNT(*) always yields exactly one row, so the cursor has a first row even when nothing
        // matches.
        val _statement: RoomSQLiteQuery =
            acquire("SELECT COUNT(*) FROM category WHERE parent_code = ?", 1)
        var _argIndex = 1
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column of the COUNT(*) result, so no name lookup is needed.
                _result = _cursor.getInt(0)
            } else {
                // Reached only if the cursor is empty, which COUNT(*) does not produce; the count
                // is then reported as 0.
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Supplies the INSERT statement text and binds one Category2 into it; EntityInsertionAdapter
     * compiles the text once and reuses it for each insert.
     */
    class CategoryInsertAdapter(database: RoomDatabase) :
        EntityInsertionAdapter<Category2>(database) {
        /**
         * OR REPLACE makes a row that conflicts on a unique or primary key be removed and the new
         * one inserted, instead of the insert failing.
         */
        protected override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `category` " +
                    "(`code`,`product_count`,`localized_name`,`non_localized_name`,`parent_code`," +
                    "`is_promoted`) VALUES (?,?,?,?,?,?)"
        }

        /**
         * Placeholder numbers start at 1 and follow the column list in createQuery, so the bind
         * order must match that list exactly.
         */
        override fun bind(
            statement: SupportSQLiteStatement,
            value: Category2
        ) {
            val code = value.code
            if (code == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, code)
            }
            // productCount is widened to Long because SQLite statements bind integers as 64-bit
            // values.
            statement.bindLong(2, value.productCount.toLong())
            val localizedName = value.localizedName
            if (localizedName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, localizedName)
            }
            val nonLocalizedName = value.nonLocalizedName
            if (nonLocalizedName == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, nonLocalizedName)
            }
            val parentCode = value.parentCode
            if (parentCode == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, parentCode)
            }
            // The boolean is stored as 1 or 0, which the readers turn back into true only for
            // nonzero values.
            statement.bindLong(6, if (value.isPromoted) 1L else 0L)
        }
    }

    /**
     * Supplies the INSERT statement for category_thumb and binds one CategoryThumb's three fields
     * in column order.
     */
    class CategoryThumbInsertAdapter(database: RoomDatabase) :
        EntityInsertionAdapter<CategoryThumb>(database) {
        /**
         * OR REPLACE lets saveAll overwrite a stored thumb that conflicts on a key rather than
         * throwing.
         */
        protected override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `category_thumb` (`category_code`,`format`,`url`) VALUES (?,?,?)"
        }

        /**
         * Each nullable field binds SQL NULL when absent; placeholders 1 to 3 follow the column
         * list in createQuery.
         */
        override fun bind(
            statement: SupportSQLiteStatement,
            value: CategoryThumb
        ) {
            val categoryCode = value.categoryCode
            if (categoryCode == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, categoryCode)
            }
            val format = value.format
            if (format == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, format)
            }
            val url = value.url
            if (url == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, url)
            }
        }
    }

    /**
     * Supplies the UPDATE statement used by saveProductInfo and binds one Category2 into both its
     * SET list and its WHERE key.
     */
    class CategoryUpdateAdapter(database: RoomDatabase) :
        EntityDeletionOrUpdateAdapter<Category2>(database) {
        /**
         * OR ABORT makes a constraint conflict abort this statement and throw, and the enclosing
         * transaction in saveProductInfo then rolls back.
         */
        protected override fun createQuery(): String {
            return "UPDATE OR ABORT `category` SET `code` = ?,`product_count` = ?," +
                    "`localized_name` = ?,`non_localized_name` = ?," +
                    "`parent_code` = ?,`is_promoted` = ? WHERE `code` = ?"
        }

        /**
         * Placeholders 1 to 6 fill the SET list in order and placeholder 7 fills the WHERE clause.
         */
        override fun bind(
            statement: SupportSQLiteStatement,
            value: Category2
        ) {
            val code = value.code
            if (code == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, code)
            }
            statement.bindLong(2, value.productCount.toLong())
            val localizedName = value.localizedName
            if (localizedName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, localizedName)
            }
            val nonLocalizedName = value.nonLocalizedName
            if (nonLocalizedName == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, nonLocalizedName)
            }
            val parentCode = value.parentCode
            if (parentCode == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, parentCode)
            }
            statement.bindLong(6, if (value.isPromoted) 1L else 0L)
            // The WHERE key is the object's own code, so the row is found by the code it already
            // has and code itself is rewritten with the same value.
            val whereCode = value.code
            if (whereCode == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, whereCode)
            }
        }
    }

    /**
     * Holds the text of a statement that deletes one category by code, with one placeholder to
     * bind.
     */
    class CategoryDeleteAdapter(database: RoomDatabase) :
        SharedSQLiteStatement(database) {
        protected override fun createQuery(): String {
            return "DELETE FROM category WHERE code = ?"
        }
    }

    /**
     * Holds the text of the statement that empties the category table; SharedSQLiteStatement
     * compiles it once and lends it out through acquire and release.
     */
    class CategoryDeleteAllAdapter(database: RoomDatabase) :
        SharedSQLiteStatement(database) {
        /**
         * No WHERE clause, so every category row is removed, while rows in category_thumb stay.
         */
        protected override fun createQuery(): String {
            return "DELETE FROM category"
        }
    }
}
