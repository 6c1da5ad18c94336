/*
 * Builds, checks and clears the SQLite schema for the shopping_list and shopping_list_items
 * tables, and hands out the DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate the tables, then passes that callback to the configured open
 * helper factory. The table and column definitions in createAllTables and onValidateSchema must
 * stay identical, and the table names in createInvalidationTracker and clearAllTables must match
 * them. A column changed in one place alone makes validation fail when the database is opened.
 */
package be.dralera.feature.synomex.synomex_data.sources.local.shoppingList

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.list.query.ShoppingListDao
import app.list.query.RoomShoppingListDao as ShoppingListDaoImpl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ShoppingListDataBase_Impl : ShoppingListDataBase() {
  /**
   * Built on the first shoppingListDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one DAO.
   */
  private val _shoppingListDao: Lazy<ShoppingListDao> = lazy {
    ShoppingListDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) sets schema version 1; the two strings after the delegate are the identity hash
    // and legacy hash that RoomOpenHelper checks against the value stored in room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL, so a row with a missing value is rejected on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `last_modified` TEXT NOT NULL, `itemsCount` INTEGER NOT NULL, `read_only` INTEGER NOT NULL, `line` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (item_id, list_id) lets one item_id appear once per list, and
        // inserting the same pair twice violates the key; no foreign key ties list_id to
        // shopping_list, so deleting a list leaves its items in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_items` (`item_id` TEXT NOT NULL, `list_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `created` TEXT NOT NULL, `brand` TEXT NOT NULL, `price` TEXT NOT NULL, `measurement` TEXT NOT NULL, `category` TEXT NOT NULL, `imageUri` TEXT NOT NULL, PRIMARY KEY(`item_id`, `list_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash that createOpenHelper passes to RoomOpenHelper, so the two
        // strings must be changed together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f03523bd345bf1b9fef36e97c8b48aa')")
      }

      // Drops only the two entity tables, not room_master_table, then tells each registered
      // callback that a destructive migration happened.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `shopping_list`")
        db.execSQL("DROP TABLE IF EXISTS `shopping_list_items`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database reference and the invalidation tracker are set before the registered
        // callbacks run, so each callback's onOpen sees a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
        // No table here is declared as FTS; this removes any FTS sync triggers left in the file
        // after a migration.
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Mirrors the CREATE TABLE statement: the fourth argument is the column's position in the
        // primary key, with 0 meaning not part of it, so id is 1.
        val _columnsShoppingList: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsShoppingList.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingList.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingList.put("last_modified", TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingList.put("itemsCount", TableInfo.Column("itemsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingList.put("read_only", TableInfo.Column("read_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingList.put("line", TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingList: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesShoppingList: HashSet<TableInfo.Index> = HashSet(0)
        val _infoShoppingList: TableInfo = TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList)
        // Reads the live schema from the file; any difference in columns, types, nullability or
        // key positions fails validation, and the message shows both versions.
        val _existingShoppingList: TableInfo = TableInfo.read(db, "shopping_list")
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          return RoomOpenHelper.ValidationResult(false, "shopping_list(be.dralera.feature.synomex.synomex_data.sources.local.shoppingList.entity.ShoppingListEntity).\n" +
              " Expected:\n" + _infoShoppingList + "\n" +
              " Found:\n" + _existingShoppingList)
        }
        // item_id is key position 1 and list_id position 2, matching the PRIMARY KEY order in
        // createAllTables.
        val _columnsShoppingListItems: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsShoppingListItems.put("item_id", TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("list_id", TableInfo.Column("list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("created", TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("measurement", TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListItems.put("imageUri", TableInfo.Column("imageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListItems: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesShoppingListItems: HashSet<TableInfo.Index> = HashSet(0)
        val _infoShoppingListItems: TableInfo = TableInfo("shopping_list_items", _columnsShoppingListItems, _foreignKeysShoppingListItems, _indicesShoppingListItems)
        val _existingShoppingListItems: TableInfo = TableInfo.read(db, "shopping_list_items")
        if (!_infoShoppingListItems.equals(_existingShoppingListItems)) {
          return RoomOpenHelper.ValidationResult(false, "shopping_list_items(be.dralera.feature.synomex.synomex_data.sources.local.shoppingList.entity.ShoppingListItemsEntity).\n" +
              " Expected:\n" + _infoShoppingListItems + "\n" +
              " Found:\n" + _existingShoppingListItems)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8f03523bd345bf1b9fef36e97c8b48aa", "45670111db7c84de46cda7b1ca100853")
    // The file name comes from config.name, and the callback is the RoomOpenHelper built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Observers are notified after writes to either table; the empty maps mean there are no shadow
    // or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list", "shopping_list_items")
  }

  public override fun clearAllTables() {
    // Keeps the blocking deletes and VACUUM off the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `shopping_list`")
      _db.execSQL("DELETE FROM `shopping_list_items`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint moves pending writes into the main file before VACUUM rewrites it to
      // reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so when clearAllTables runs within an outer
      // transaction the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // The DAO needs no type converters.
    _typeConvertersMap.put(ShoppingListDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Neither auto-migration specs nor auto migrations are declared, so moving above version 1 has
   * no automatic path from here.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun shoppingListDao(): ShoppingListDao = _shoppingListDao.value
}
