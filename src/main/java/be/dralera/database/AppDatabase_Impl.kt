/*
 * Implements the AppDatabase contract on top of Room's runtime: it lays out a SQLite schema of 31
 * tables, checks an existing file against that schema when it is opened, and hands out one lazily
 * built data-access object per getter. Control enters through createOpenHelper, whose
 * RoomOpenHelper delegate creates, drops, validates and opens the database, while
 * createInvalidationTracker registers the same table names so observers hear about writes. Every
 * data-access object receives this instance and therefore shares its open helper, its transactions
 * and the connection stored in onOpen. clearAllTables empties every table in one transaction and
 * then compacts the file. The table lists in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema name the same tables in the same order, so
 * adding or removing a table means editing all five.
 */
package be.dralera.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cart6.CacheEntryCallback
import app.cart6.CartEmptiesStore
import app.cart6.CartDao
import app.cart6.CartDao2
import app.cart6.CartEntryDao
import app.cart6.CartDaoImpl
import app.cart6.CartEntryDiffDao
import app.cart6.CartEntryDiffStore
import app.cart6.CartManager
import app.cart6.CartProductWriter
import dao.CartProductWriterImpl
import app.cart6.CartRepository
import app.cart6.CategoryDaoImpl
import app.cart6.ZenreTorDao
import app.cart6.ZenreTorDaoImpl
import app.cart6.FreeGiftDao
import app.cart6.FreeGiftDaoImpl
import app.cart6.GiftDao
import app.cart6.GiftDaoImpl
import app.cart6.HomeCmsDao
import app.cart6.ProductCacheDao
import dao.ProductCacheDaoImpl
import app.cart6.ProductDataSource
import app.cart6.SortAndFilterCacheDao
import app.cart6.PromotionDaoImpl
import app.cart6.PromotionQueries
import app.cart6.ProductDaoImpl
import app.cart6.VehicleRepository

/**
 * Concrete AppDatabase that fills in its abstract hooks. The data-access fields below are private
 * and are reached only through the overriding getters at the end of the class, so a getter's
 * declared return type is the only view callers get of each implementation.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first getPromotionDao call and then kept for the life of this object.
   * SYNCHRONIZED mode takes a lock on first access, so two threads that ask at the same moment
   * still share a single CartDaoImpl. If the constructor throws, the lazy stays uninitialised and
   * the next call tries again. Passing this lets the object run its statements through this
   * database's helper and transactions.
   */
  private val `_promotionDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CartDaoImpl(this)
  }

  /**
   * ProductDaoImpl, handed out as PromotionQueries by getPromotionQueries. As with the other
   * fields, nothing is built until that getter first runs, so opening the database costs nothing
   * for data-access objects that are never used.
   */
  private val `_promotionQueries` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ProductDaoImpl(this)
  }

  /**
   * CartEntryDao, returned as CartDao2 by getCartDao2; the getter's return type means CartEntryDao
   * must implement CartDao2.
   */
  private val `_cartDao2` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CartEntryDao(this)
  }

  /**
   * CartEmptiesStore, returned as CacheEntryCallback by getCacheEntryCallback. It is built with
   * this database like the others, so its reads and writes join any transaction already open on
   * this instance.
   */
  private val `_cacheEntryCallback` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CartEmptiesStore(this)
  }

  /**
   * CartProductWriterImpl comes from the dao package rather than app.cart6 and is exposed as
   * CartProductWriter through getCartProductWriter.
   */
  private val `_cartProductWriter` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CartProductWriterImpl(this)
  }

  /**
   * CategoryDaoImpl, exposed as CartRepository by getCartRepository. The type the getter declares
   * decides what callers can invoke, not the class built here.
   */
  private val `_cartRepository` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CategoryDaoImpl(this)
  }

  /**
   * ProductCacheDaoImpl, also from the dao package, exposed as ProductCacheDao by getProductDao.
   */
  private val `_productDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ProductCacheDaoImpl(this)
  }

  /**
   * Each lazy field guards itself with its own lock, so building this PromotionDaoImpl never
   * blocks the first access to any other field.
   */
  private val `_cartDetailsDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    PromotionDaoImpl(this)
  }

  /**
   * Kept as a single shared instance, so state that HomeCmsDao holds internally is seen by every
   * caller of provideCartDao.
   */
  private val `_cartDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HomeCmsDao(this)
  }

  /**
   * SortAndFilterCacheDao, exposed as ProductDataSource by getProductDataSource.
   */
  private val `_productDataSource` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    SortAndFilterCacheDao(this)
  }

  /**
   * GiftDaoImpl, exposed as GiftDao by getGiftDao.
   */
  private val `_giftDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    GiftDaoImpl(this)
  }

  /**
   * CartEntryDiffStore, exposed as CartEntryDiffDao by getCartEntryDiffDao.
   */
  private val `_cartEntryDiffDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CartEntryDiffStore(this)
  }

  /**
   * ZenreTorDaoImpl, exposed as ZenreTorDao by getZenreTorDao.
   */
  private val `_zenreTorDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ZenreTorDaoImpl(this)
  }

  /**
   * FreeGiftDaoImpl, exposed as FreeGiftDao by getFreeGiftDao.
   */
  private val `_freeGiftDao` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    FreeGiftDaoImpl(this)
  }

  /**
   * Removes every row from all 31 tables but leaves the tables, indices and stored version in
   * place, so the data-access objects keep working on an empty database afterwards. The deletes
   * form one transaction; the checkpoint and VACUUM in the finally block run whether or not that
   * transaction committed.
   */
  override fun clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed main-thread queries,
    // because deleting every table and vacuuming can take long enough to freeze the UI.
    super.assertNotMainThread()
    // The writable handle is taken before the transaction starts so that the finally block can
    // checkpoint and vacuum on the same connection.
    val _db = openHelper.writableDatabase
    try {
      // The transaction is opened through the RoomDatabase methods rather than directly on _db,
      // which keeps Room's transaction handling in charge. Either every DELETE below commits or
      // none of them do.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // cart goes first, and its ON DELETE CASCADE links already clear cart_entry, cart_price,
      // cart_details, applied_promo_code and cart_empties_entity. The later DELETEs on those
      // tables may therefore find nothing left, which is harmless.
      _db.execSQL("DELETE FROM `cart`")
      _db.execSQL("DELETE FROM `cart_entry`")
      _db.execSQL("DELETE FROM `missing_entry`")
      // Deleting product cascades into timeslot_entry, stock, cms_products, product_promotion and
      // any cart_entry rows still present, and from cart_entry on to cart_product.
      _db.execSQL("DELETE FROM `product`")
      _db.execSQL("DELETE FROM `cart_price`")
      _db.execSQL("DELETE FROM `category`")
      _db.execSQL("DELETE FROM `category_thumb`")
      _db.execSQL("DELETE FROM `timeslot_entry`")
      _db.execSQL("DELETE FROM `cart_product`")
      // promotions is emptied after product, so the CASCADE from product.promotion_code has no
      // rows left to act on; product_promotion rows are removed through their own cascading key.
      _db.execSQL("DELETE FROM `promotions`")
      _db.execSQL("DELETE FROM `cms_component`")
      _db.execSQL("DELETE FROM `cms_carousel`")
      _db.execSQL("DELETE FROM `cms_deeplink`")
      _db.execSQL("DELETE FROM `cart_details`")
      _db.execSQL("DELETE FROM `cms_products`")
      _db.execSQL("DELETE FROM `static_component`")
      _db.execSQL("DELETE FROM `applied_promo_code`")
      _db.execSQL("DELETE FROM `stock`")
      _db.execSQL("DELETE FROM `cms_ibiza_hero_carousel`")
      _db.execSQL("DELETE FROM `cart_empties_entity`")
      _db.execSQL("DELETE FROM `sort_and_filter_cache`")
      // The SET NULL link from product.gift_id would normally clear gift references here, but
      // product is already empty at this point.
      _db.execSQL("DELETE FROM `gift_entity`")
      _db.execSQL("DELETE FROM `cart_entry_diff`")
      _db.execSQL("DELETE FROM `flash_offer_banner`")
      _db.execSQL("DELETE FROM `flash_offer_teaser`")
      // free_gift has no foreign keys, so nothing cascades from or into it.
      _db.execSQL("DELETE FROM `free_gift`")
      _db.execSQL("DELETE FROM `product_promotion`")
      _db.execSQL("DELETE FROM `savings_banner_home`")
      _db.execSQL("DELETE FROM `complete_my_profile_banner`")
      _db.execSQL("DELETE FROM `spend_band_home_banner`")
      _db.execSQL("DELETE FROM `cms_home_dashboard_carousel`")
      // Reached only when every DELETE succeeded. An exception skips this line, and endTransaction
      // then rolls back, leaving all tables as they were.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful ran. It sits in
      // finally so that a failed DELETE does not leave a transaction open on the connection.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If a caller wrapped clearAllTables in its own
      // transaction, endTransaction above only closed the nested level and inTransaction is still
      // true, so the file is left at its current size.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, so the file actually
        // shrinks instead of keeping them as free space.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the tables whose changes Room reports to observers. A table left out here could still be
   * written, but observers of it would never be told about the change.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because createAllTables creates no FTS virtual tables, so no table maps to a content
    // or shadow table.
    val shadowTablesMap = HashMap<String, String>()
    // Empty because createAllTables defines no views, so no view has to be re-queried when one of
    // its base tables changes.
    val viewTables = HashMap<String, Set<String>>()
    // The 31 names match createAllTables one for one; a name given here that does not exist in the
    // schema would make tracker setup fail.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "cart", "cart_entry",
        "missing_entry", "product", "cart_price", "category", "category_thumb", "timeslot_entry",
        "cart_product", "promotions", "cms_component", "cms_carousel", "cms_deeplink",
        "cart_details", "cms_products", "static_component", "applied_promo_code", "stock",
        "cms_ibiza_hero_carousel", "cart_empties_entity", "sort_and_filter_cache", "gift_entity",
        "cart_entry_diff", "flash_offer_banner", "flash_offer_teaser", "free_gift",
        "product_promotion", "savings_banner_home", "complete_my_profile_banner",
        "spend_band_home_banner", "cms_home_dashboard_carousel")
  }

  /**
   * Builds the helper that Room opens every connection through. The anonymous delegate supplies
   * the schema steps that RoomOpenHelper calls: createAllTables and onCreate for a new file,
   * onPreMigrate, any migration and onPostMigrate on upgrade, dropAllTables on destructive
   * fallback, onValidateSchema after create or migrate, and onOpen on every open.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 93 is the schema version handed to the delegate; a file stored at a lower version must be
    // brought up through migrations registered on the builder before onValidateSchema checks it.
    // The two strings after the delegate are the identity hash and the legacy hash; the first is
    // the same literal that createAllTables writes into room_master_table.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(93) {
      // Runs for a file that has no schema yet, and again after dropAllTables. IF NOT EXISTS keeps
      // a repeated run from failing on tables that are already there.
      override fun createAllTables(connection: SupportSQLiteDatabase) {
        // cart is keyed by its text id; only the two applied_vouchers columns accept NULL, so
        // every insert has to supply all the other columns. cart has no foreign keys of its own
        // but is the parent of six tables that cascade from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `currency` TEXT NOT NULL, `total_price` REAL NOT NULL, `sub_total` REAL NOT NULL, `mini_cart_sub_total` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `special_actions_quantity` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `minimum_amount_spend` REAL NOT NULL, `nutri_plus_balance` REAL NOT NULL, `nutri_type` TEXT NOT NULL, `applied_vouchers_quantity` INTEGER, `applied_vouchers_formatted_value` TEXT, `credit_amount` REAL NOT NULL, `is_amended` INTEGER NOT NULL, `is_minimum_spend_reached` INTEGER NOT NULL, `digital_wallet_current_balance` TEXT NOT NULL, `boostConnect_tier_percent` INTEGER NOT NULL, `nutriplus_tier_percent` INTEGER NOT NULL, `current_month` TEXT NOT NULL, `previous_order_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (p_id, give_away) allows the same product twice when give_away
        // differs. With p_id "A", rows ("A", 0) and ("A", 1) can coexist, but a second ("A", 0)
        // conflicts. Deleting the owning cart or the product deletes the entry through CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_entry` (`p_id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `state` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `give_away` INTEGER NOT NULL, `entry_number` INTEGER NOT NULL, `formatted_total_price` TEXT NOT NULL, `category_name` TEXT, `unit_price` REAL NOT NULL, PRIMARY KEY(`p_id`, `give_away`), FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index foreign-key child columns by itself; this index serves lookups by
        // cart_id and the cascade that runs when a cart row is deleted.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `cart_id_index` ON `cart_entry` (`cart_id`)")
        // A plain, non-unique index on state, so many entries may share a state value.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `state_index` ON `cart_entry` (`state`)")
        // m_id is both the primary key and the link to product, so a product has at most one
        // missing_entry row, and that row goes when the product does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `missing_entry` (`m_id` TEXT NOT NULL, `available_quantity` INTEGER NOT NULL, PRIMARY KEY(`m_id`), FOREIGN KEY(`m_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // promotion_code uses CASCADE, so deleting a promotion deletes every product that points
        // to it and, in turn, their cart entries, stock, timeslot rows, carousel links and
        // product_promotion rows. gift_id uses SET NULL, so deleting a gift keeps the product and
        // clears the reference; that only works because gift_id is nullable. Both links accept
        // NULL, so a product needs neither a promotion nor a gift.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `sub_brand` TEXT NOT NULL, `max_quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `formatted_price` TEXT NOT NULL, `discounted_formatted_price` TEXT NOT NULL, `package_size` INTEGER NOT NULL, `available_package_size` INTEGER NOT NULL, `is_available_by_case` INTEGER NOT NULL, `product_unit` TEXT NOT NULL, `image_url` TEXT NOT NULL, `promotion_code` TEXT, `gift_id` TEXT, `previously_bought` INTEGER NOT NULL, `price_per_weight` TEXT NOT NULL, `old_price_per_weight` TEXT NOT NULL, `available_from` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `delivery_subscription_free_gift` INTEGER NOT NULL, `is_low_price_guarantee` INTEGER NOT NULL, `is_promo_in_basket_enabled` INTEGER NOT NULL, `has_plastic_fee` INTEGER NOT NULL, `discounted_price` REAL NOT NULL, `littleLion` INTEGER NOT NULL, `warrantyTax` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`promotion_code`) REFERENCES `promotions`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`gift_id`) REFERENCES `gift_entity`(`g_code`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        // AUTOINCREMENT means an id is never reused, even after its row is deleted. cart_id is not
        // unique, so one cart can hold several price rows, all removed with the cart.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_price` (`cart_id` TEXT NOT NULL, `cart_price_type` INTEGER NOT NULL, `currency_iso` TEXT NOT NULL, `value` REAL NOT NULL, `price_type` TEXT NOT NULL, `formatted_value` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `int_value` TEXT NOT NULL, `fraction_value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // parent_code has no foreign key back to category, so a row can name a parent that is not
        // stored, and deleting a parent leaves its children in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`code` TEXT NOT NULL, `product_count` INTEGER NOT NULL, `localized_name` TEXT, `non_localized_name` TEXT, `parent_code` TEXT, `is_promoted` INTEGER NOT NULL, PRIMARY KEY(`code`))")
        // Non-unique index on parent_code, which the validation step below expects under exactly
        // this name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `parent_category` ON `category` (`parent_code`)")
        // Non-unique index on is_promoted; onValidateSchema checks its name, column and ascending
        // order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `category_type` ON `category` (`is_promoted`)")
        // The key lists format before category_code, giving one url per format per category.
        // onValidateSchema expects the same order (format at position 1, category_code at 2).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_thumb` (`category_code` TEXT NOT NULL, `format` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`format`, `category_code`), FOREIGN KEY(`category_code`) REFERENCES `category`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // One row per product and slot pair, keyed with p_id first; deleting the product removes
        // all of its slot rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `timeslot_entry` (`slot_id` TEXT NOT NULL, `p_id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `state` TEXT NOT NULL, `available_quantity` INTEGER NOT NULL, `in_stock` INTEGER NOT NULL, `partially_in_stock` INTEGER NOT NULL, `in_stock_before_max_advanced` INTEGER NOT NULL, `available_from_date` TEXT NOT NULL, PRIMARY KEY(`p_id`, `slot_id`), FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The two-column foreign key points at exactly cart_entry's primary key columns, in the
        // same order. SQLite requires the parent columns of a foreign key to be a primary key or a
        // unique index, so changing cart_entry's key would break this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_product` (`product_id` TEXT NOT NULL, `product_give_away` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `product_give_away`), FOREIGN KEY(`product_id`, `product_give_away`) REFERENCES `cart_entry`(`p_id`, `give_away`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // promotions has no foreign keys of its own, but deleting one of its rows cascades into
        // product and product_promotion, so a delete here can empty far more than this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `full_promo_description` TEXT NOT NULL, `redemption_level` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `isMassZenreTor` INTEGER NOT NULL, `price_to_burn` REAL NOT NULL, `hasRange` INTEGER NOT NULL, `promo_booster` INTEGER NOT NULL, `alternative_promotion_badge` TEXT NOT NULL, `alternative_promotion_message` TEXT NOT NULL, `simple_promotion_message` TEXT NOT NULL, `offer_type` TEXT NOT NULL, `promotion_type_code` TEXT NOT NULL, `qualifying_count` INTEGER NOT NULL, `activation_quantity` INTEGER NOT NULL, `restriction_type` TEXT NOT NULL, `is_badge_icon_show` INTEGER NOT NULL, PRIMARY KEY(`code`))")
        // cms_component is the parent of cms_carousel and cms_deeplink. Deleting a component
        // removes its carousel, which in turn removes that carousel's cms_products rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_component` (`uid` TEXT NOT NULL, `slot` TEXT NOT NULL, `name` TEXT NOT NULL, `type_code` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `teaser_name` TEXT NOT NULL, `teaser_link` TEXT NOT NULL, `max_item_to_display` TEXT NOT NULL, `csp_page_id` TEXT NOT NULL, `image_width` INTEGER NOT NULL, `image_height` INTEGER NOT NULL, `show_title` INTEGER NOT NULL, `gambit_slot_type` TEXT NOT NULL, `gambit_page_type` TEXT NOT NULL, `gambit_id` TEXT NOT NULL, `gambit_position` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        // carousel_uid is both the key and the link to cms_component, so each component has at
        // most one carousel row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_carousel` (`carousel_uid` TEXT NOT NULL, `total_pages` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `total_products` INTEGER NOT NULL, `current_query` TEXT NOT NULL, PRIMARY KEY(`carousel_uid`), FOREIGN KEY(`carousel_uid`) REFERENCES `cms_component`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // As with cms_carousel, a shared key gives each component at most one deeplink row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_deeplink` (`deeplink_uid` TEXT NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`deeplink_uid`), FOREIGN KEY(`deeplink_uid`) REFERENCES `cms_component`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // cart_id is the primary key, so each cart has at most one details row, and it is removed
        // together with the cart.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_details` (`cart_id` TEXT NOT NULL, `dispatch_type` TEXT NOT NULL, `address_nick_name` TEXT NOT NULL, `address_street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `time_slot_code` TEXT NOT NULL, `collection_point` TEXT NOT NULL, `collection_point_street` TEXT NOT NULL, `collection_point_town` TEXT NOT NULL, `date_time_formatted` TEXT NOT NULL, `payment_type_name` TEXT NOT NULL, `date_fmt` TEXT NOT NULL, `slot_time_range_fmt` TEXT NOT NULL, `formatted_address` TEXT NOT NULL, `is_customer_delivery_subscriber` INTEGER NOT NULL, `delivery_subscription_threshold_reached` INTEGER NOT NULL, `subscription_free_gift_order_threshold` REAL NOT NULL, `is_free_gift_selected` INTEGER NOT NULL, `is_free_gift_lost` INTEGER NOT NULL, `is_free_gift_available` INTEGER NOT NULL, `digital_wallet_current_balance` TEXT NOT NULL, `liquid_volume_not_reached` INTEGER NOT NULL, `address_uid` TEXT NOT NULL, `mov_time_slot_value` REAL NOT NULL, `is_mov_time_slot_selected` INTEGER NOT NULL, `mov_diff_double_value` REAL NOT NULL, `mov_formatted_double_value` TEXT NOT NULL, PRIMARY KEY(`cart_id`), FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Join table between carousels and products. The composite key stops the same product
        // being listed twice in one carousel, and deleting either side removes the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_products` (`c_uid` TEXT NOT NULL, `c_product_id` TEXT NOT NULL, PRIMARY KEY(`c_uid`, `c_product_id`), FOREIGN KEY(`c_uid`) REFERENCES `cms_carousel`(`carousel_uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`c_product_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // No foreign keys. subtype, deep_link, image_url and color are the only columns that
        // accept NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `static_component` (`id` TEXT NOT NULL, `icon_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `subtype` INTEGER, `message` TEXT NOT NULL, `title` TEXT NOT NULL, `deep_link` TEXT, `image_url` TEXT, `color` INTEGER, PRIMARY KEY(`id`))")
        // The key (cart_id, code) stops the same code being applied twice to one cart. code is not
        // linked to promotions, so deleting a promotion leaves these rows alone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `applied_promo_code` (`cart_id` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`cart_id`, `code`), FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // s_id is both key and link, giving at most one stock row per product, removed with the
        // product.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stock` (`s_id` TEXT NOT NULL, `in_stock` INTEGER NOT NULL, `partially_in_stock` INTEGER NOT NULL, `in_stock_before_max_advanced` INTEGER NOT NULL, `available_from_date` TEXT NOT NULL, PRIMARY KEY(`s_id`), FOREIGN KEY(`s_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // type is the only key, so there is at most one row per type value; writing a second row
        // with the same type conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_ibiza_hero_carousel` (`type` TEXT NOT NULL, `content` TEXT NOT NULL, `subtype` INTEGER, `body` TEXT NOT NULL, `discount` TEXT, PRIMARY KEY(`type`))")
        // Keyed by (cart_id, code), so one code appears once per cart; the rows go with their
        // cart.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_empties_entity` (`cart_id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `formatted_price` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`cart_id`, `code`), FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A stand-alone AUTOINCREMENT table with no links; ids grow and are never reused after
        // deletes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sort_and_filter_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL)")
        // Parent of product.gift_id under SET NULL, so deleting a gift here clears that column in
        // product rather than deleting products.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_entity` (`g_code` TEXT NOT NULL, `g_full_promo_description` TEXT NOT NULL, `g_is_shown` INTEGER NOT NULL, `g_image_url` TEXT NOT NULL, `g_priority` INTEGER NOT NULL, PRIMARY KEY(`g_code`))")
        // No foreign keys: rows keep their product_code and entry_number even after the matching
        // product or cart entry is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_entry_diff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` TEXT NOT NULL, `entry_number` INTEGER NOT NULL, `diff` INTEGER NOT NULL, `sync_state` INTEGER NOT NULL)")
        // Keyed by a text id; offerActivationEndDateMillis is stored as a plain INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `flash_offer_banner` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `offerActivationEndDateMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by a text id, with the start and end values stored as INTEGER columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `flash_offer_teaser` (`id` TEXT NOT NULL, `redemptionEndDateMillis` INTEGER NOT NULL, `redemptionStartDateMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // free_gift carries its own product fields and no foreign key to product, so its rows do
        // not change when product rows change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `free_gift` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `sub_brand` TEXT NOT NULL, `price` REAL NOT NULL, `formatted_price` TEXT NOT NULL, `discounted_formatted_price` TEXT NOT NULL, `product_unit` TEXT NOT NULL, `image_url` TEXT NOT NULL, `price_per_weight` TEXT NOT NULL, `promotion_text` TEXT NOT NULL, `product_proposed_packaging` INTEGER NOT NULL, `is_available_by_case` INTEGER NOT NULL, `chosen` INTEGER NOT NULL, `need_to_delete_from_basket` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `promotion_type` TEXT NOT NULL, PRIMARY KEY(`code`))")
        // prom_id is the only key, so the same (p_id, promo_code) pair may be stored more than
        // once. Deleting either the product or the promotion removes the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_promotion` (`p_id` TEXT NOT NULL, `promo_code` TEXT NOT NULL, `prom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`promo_code`) REFERENCES `promotions`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // savings_banner_home is keyed by type only, giving one row per type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `savings_banner_home` (`type` TEXT NOT NULL, `profile` TEXT NOT NULL, `is_loyalty` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // earning_points is the only column here that accepts NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `complete_my_profile_banner` (`type` TEXT NOT NULL, `is_loyalty` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, `earning_points` INTEGER, PRIMARY KEY(`type`))")
        // spend_band_home_banner, like the other home banner tables, is keyed by type, with every
        // column NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `spend_band_home_banner` (`type` TEXT NOT NULL, `is_loyalty` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, `is_banner_expired` INTEGER NOT NULL, `reward` TEXT NOT NULL, PRIMARY KEY(`type`))")
        // Two text columns keyed by type, so one content value per type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cms_home_dashboard_carousel` (`type` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`type`))")
        // Room's bookkeeping table that stores the schema identity of this file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE overwrites the single row instead of failing when it already exists. The hash
        // written here matches the identity hash passed to RoomOpenHelper, which compares the two
        // when the file is opened again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7eecebd8c5fa82d1c80509d72bc5fe7')")
      }

      // RoomOpenHelper calls this when it falls back to a destructive migration; createAllTables
      // then runs again on the emptied file, so all stored data is lost.
      override fun dropAllTables(connection: SupportSQLiteDatabase) {
        // Dropping the tables removes their indices and foreign keys with them, so no separate
        // DROP INDEX is needed.
        connection.execSQL("DROP TABLE IF EXISTS `cart`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_entry`")
        connection.execSQL("DROP TABLE IF EXISTS `missing_entry`")
        connection.execSQL("DROP TABLE IF EXISTS `product`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_price`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `category_thumb`")
        connection.execSQL("DROP TABLE IF EXISTS `timeslot_entry`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_product`")
        connection.execSQL("DROP TABLE IF EXISTS `promotions`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_component`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_carousel`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_deeplink`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_details`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_products`")
        connection.execSQL("DROP TABLE IF EXISTS `static_component`")
        connection.execSQL("DROP TABLE IF EXISTS `applied_promo_code`")
        connection.execSQL("DROP TABLE IF EXISTS `stock`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_ibiza_hero_carousel`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_empties_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `sort_and_filter_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `gift_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_entry_diff`")
        connection.execSQL("DROP TABLE IF EXISTS `flash_offer_banner`")
        connection.execSQL("DROP TABLE IF EXISTS `flash_offer_teaser`")
        connection.execSQL("DROP TABLE IF EXISTS `free_gift`")
        connection.execSQL("DROP TABLE IF EXISTS `product_promotion`")
        connection.execSQL("DROP TABLE IF EXISTS `savings_banner_home`")
        connection.execSQL("DROP TABLE IF EXISTS `complete_my_profile_banner`")
        connection.execSQL("DROP TABLE IF EXISTS `spend_band_home_banner`")
        connection.execSQL("DROP TABLE IF EXISTS `cms_home_dashboard_carousel`")
        // The callback list may be absent, so it is checked before iterating.
        if (mCallbacks != null) {
          for (_callback in mCallbacks!!) {
            // Each registered callback hears about the destructive migration only after every
            // table has been dropped.
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Called once for a new file, after createAllTables. It only forwards to the registered
      // callbacks, so any seeding of data has to happen there.
      override fun onCreate(connection: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback in mCallbacks!!) {
            _callback.onCreate(connection)
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation has passed.
      override fun onOpen(connection: SupportSQLiteDatabase) {
        // Storing the connection first lets any later work in this open step use the database.
        mDatabase = connection
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Initialises invalidation tracking on this connection before any callback runs, so the
        // callbacks receive a connection whose tracker is already set up.
        internalInitInvalidationTracker(connection)
        if (mCallbacks != null) {
          for (_callback in mCallbacks!!) {
            _callback.onOpen(connection)
          }
        }
      }

      // Nothing has to happen after a migration, because onValidateSchema checks the result next.
      override fun onPostMigrate(connection: SupportSQLiteDatabase) {
        // do nothing
      }

      // Drops FTS content-sync triggers before migrations run, so triggers left on migrated tables
      // do not fire during schema changes.
      override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(connection)
      }

      // Builds the expected shape of each table, reads the real shape from the file, and returns a
      // failure for the first table that differs. RoomOpenHelper then fails the open with the
      // returned text, so a migration that leaves any column, key or index out of step with
      // createAllTables is caught here.
      override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, type affinity, NOT NULL flag, 1-based position in the primary
        // key (0 when the column is not part of it), default value (none here) and the origin
        // marker.
        val _columnsCart = HashMap<String, TableInfo.Column>()
        _columnsCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("total_price", TableInfo.Column("total_price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("sub_total", TableInfo.Column("sub_total", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("mini_cart_sub_total", TableInfo.Column("mini_cart_sub_total", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("total_points", TableInfo.Column("total_points", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("special_actions_quantity", TableInfo.Column("special_actions_quantity",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("last_update", TableInfo.Column("last_update", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("minimum_amount_spend", TableInfo.Column("minimum_amount_spend", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("nutri_plus_balance", TableInfo.Column("nutri_plus_balance", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("nutri_type", TableInfo.Column("nutri_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // false marks the column as nullable, matching the missing NOT NULL on
        // applied_vouchers_quantity in createAllTables.
        _columnsCart.put("applied_vouchers_quantity", TableInfo.Column("applied_vouchers_quantity",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("applied_vouchers_formatted_value",
            TableInfo.Column("applied_vouchers_formatted_value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("credit_amount", TableInfo.Column("credit_amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("is_amended", TableInfo.Column("is_amended", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("is_minimum_spend_reached", TableInfo.Column("is_minimum_spend_reached",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("digital_wallet_current_balance",
            TableInfo.Column("digital_wallet_current_balance", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("boostConnect_tier_percent", TableInfo.Column("boostConnect_tier_percent",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("nutriplus_tier_percent", TableInfo.Column("nutriplus_tier_percent",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("current_month", TableInfo.Column("current_month", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCart.put("previous_order_code", TableInfo.Column("previous_order_code", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets because cart declares no foreign keys or indices; the comparison also covers
        // these sets.
        val _foreignKeysCart = HashSet<TableInfo.ForeignKey>()
        val _indicesCart = HashSet<TableInfo.Index>()
        val _infoCart = TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart)
        // Reads the live table's columns, foreign keys and indices from SQLite, so the check
        // reflects what is really stored in the file.
        val _existingCart = TableInfo.read(connection, "cart")
        // On a mismatch this returns at once, so only the first differing table is reported and
        // the tables after it are not checked.
        if (!_infoCart.equals(_existingCart)) {
          // The message names the table and its entity class, then prints the expected and the
          // found description to show which part differs.
          return RoomOpenHelper.ValidationResult(false,
              "cart(be.dralera.database.entity.cart.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart)
        }
        val _columnsCartEntry = HashMap<String, TableInfo.Column>()
        _columnsCartEntry.put("p_id", TableInfo.Column("p_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("last_update", TableInfo.Column("last_update", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 places give_away after p_id in the key, matching PRIMARY KEY(p_id,
        // give_away); swapping the two numbers would fail validation.
        _columnsCartEntry.put("give_away", TableInfo.Column("give_away", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("entry_number", TableInfo.Column("entry_number", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("formatted_total_price", TableInfo.Column("formatted_total_price",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("category_name", TableInfo.Column("category_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntry.put("unit_price", TableInfo.Column("unit_price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartEntry = HashSet<TableInfo.ForeignKey>()
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, in that order.
        _foreignKeysCartEntry.add(TableInfo.ForeignKey("cart", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("id")))
        _foreignKeysCartEntry.add(TableInfo.ForeignKey("product", "CASCADE", "NO ACTION",
            listOf("p_id"), listOf("id")))
        val _indicesCartEntry = HashSet<TableInfo.Index>()
        // Index arguments are name, unique flag, columns and sort orders; both cart_entry indices
        // are non-unique and ascending, as created above.
        _indicesCartEntry.add(TableInfo.Index("cart_id_index", false, listOf("cart_id"),
            listOf("ASC")))
        _indicesCartEntry.add(TableInfo.Index("state_index", false, listOf("state"), listOf("ASC")))
        val _infoCartEntry = TableInfo("cart_entry", _columnsCartEntry, _foreignKeysCartEntry,
            _indicesCartEntry)
        val _existingCartEntry = TableInfo.read(connection, "cart_entry")
        if (!_infoCartEntry.equals(_existingCartEntry)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_entry(be.dralera.database.entity.cart.CartEntry).\n"
                  + " Expected:\n" + _infoCartEntry + "\n"
                  + " Found:\n" + _existingCartEntry)
        }
        val _columnsMissingEntry = HashMap<String, TableInfo.Column>()
        _columnsMissingEntry.put("m_id", TableInfo.Column("m_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissingEntry.put("available_quantity", TableInfo.Column("available_quantity",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissingEntry = HashSet<TableInfo.ForeignKey>()
        _foreignKeysMissingEntry.add(TableInfo.ForeignKey("product", "CASCADE", "NO ACTION",
            listOf("m_id"), listOf("id")))
        val _indicesMissingEntry = HashSet<TableInfo.Index>()
        val _infoMissingEntry = TableInfo("missing_entry", _columnsMissingEntry,
            _foreignKeysMissingEntry, _indicesMissingEntry)
        val _existingMissingEntry = TableInfo.read(connection, "missing_entry")
        if (!_infoMissingEntry.equals(_existingMissingEntry)) {
          return RoomOpenHelper.ValidationResult(false,
              "missing_entry(be.dralera.database.entity.cart.MissingEntryEntity).\n"
                  + " Expected:\n" + _infoMissingEntry + "\n"
                  + " Found:\n" + _existingMissingEntry)
        }
        val _columnsProduct = HashMap<String, TableInfo.Column>()
        _columnsProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("sub_brand", TableInfo.Column("sub_brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("max_quantity", TableInfo.Column("max_quantity", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("formatted_price", TableInfo.Column("formatted_price", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("discounted_formatted_price",
            TableInfo.Column("discounted_formatted_price", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("package_size", TableInfo.Column("package_size", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("available_package_size", TableInfo.Column("available_package_size",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("is_available_by_case", TableInfo.Column("is_available_by_case",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("product_unit", TableInfo.Column("product_unit", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("promotion_code", TableInfo.Column("promotion_code", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("gift_id", TableInfo.Column("gift_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("previously_bought", TableInfo.Column("previously_bought", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price_per_weight", TableInfo.Column("price_per_weight", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("old_price_per_weight", TableInfo.Column("old_price_per_weight",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("available_from", TableInfo.Column("available_from", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("isAvailable", TableInfo.Column("isAvailable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("delivery_subscription_free_gift",
            TableInfo.Column("delivery_subscription_free_gift", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("is_low_price_guarantee", TableInfo.Column("is_low_price_guarantee",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("is_promo_in_basket_enabled",
            TableInfo.Column("is_promo_in_basket_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("has_plastic_fee", TableInfo.Column("has_plastic_fee", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("discounted_price", TableInfo.Column("discounted_price", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("littleLion", TableInfo.Column("littleLion", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("warrantyTax", TableInfo.Column("warrantyTax", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProduct = HashSet<TableInfo.ForeignKey>()
        _foreignKeysProduct.add(TableInfo.ForeignKey("promotions", "CASCADE", "NO ACTION",
            listOf("promotion_code"), listOf("code")))
        // "SET NULL" has to match the product DDL exactly. A migration that recreated this link
        // with CASCADE would fail validation even though the columns are the same.
        _foreignKeysProduct.add(TableInfo.ForeignKey("gift_entity", "SET NULL", "NO ACTION",
            listOf("gift_id"), listOf("g_code")))
        val _indicesProduct = HashSet<TableInfo.Index>()
        val _infoProduct = TableInfo("product", _columnsProduct, _foreignKeysProduct,
            _indicesProduct)
        val _existingProduct = TableInfo.read(connection, "product")
        if (!_infoProduct.equals(_existingProduct)) {
          return RoomOpenHelper.ValidationResult(false,
              "product(be.dralera.database.entity.product.ProductEntity).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct)
        }
        val _columnsCartPrice = HashMap<String, TableInfo.Column>()
        _columnsCartPrice.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("cart_price_type", TableInfo.Column("cart_price_type", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("currency_iso", TableInfo.Column("currency_iso", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("value", TableInfo.Column("value", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("price_type", TableInfo.Column("price_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("formatted_value", TableInfo.Column("formatted_value", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("currency_symbol", TableInfo.Column("currency_symbol", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("int_value", TableInfo.Column("int_value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartPrice.put("fraction_value", TableInfo.Column("fraction_value", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // id is declared last in the table but holds key position 1; the columns are compared by
        // name, so declaration order does not matter.
        _columnsCartPrice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartPrice = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCartPrice.add(TableInfo.ForeignKey("cart", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("id")))
        val _indicesCartPrice = HashSet<TableInfo.Index>()
        val _infoCartPrice = TableInfo("cart_price", _columnsCartPrice, _foreignKeysCartPrice,
            _indicesCartPrice)
        val _existingCartPrice = TableInfo.read(connection, "cart_price")
        if (!_infoCartPrice.equals(_existingCartPrice)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_price(be.dralera.database.entity.cart.CartPrice).\n"
                  + " Expected:\n" + _infoCartPrice + "\n"
                  + " Found:\n" + _existingCartPrice)
        }
        val _columnsCategory = HashMap<String, TableInfo.Column>()
        _columnsCategory.put("code", TableInfo.Column("code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("product_count", TableInfo.Column("product_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("localized_name", TableInfo.Column("localized_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("non_localized_name", TableInfo.Column("non_localized_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("parent_code", TableInfo.Column("parent_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("is_promoted", TableInfo.Column("is_promoted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory = HashSet<TableInfo.ForeignKey>()
        val _indicesCategory = HashSet<TableInfo.Index>()
        _indicesCategory.add(TableInfo.Index("parent_category", false, listOf("parent_code"),
            listOf("ASC")))
        _indicesCategory.add(TableInfo.Index("category_type", false, listOf("is_promoted"),
            listOf("ASC")))
        val _infoCategory = TableInfo("category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory = TableInfo.read(connection, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false,
              "category(be.dralera.database.entity.category.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory)
        }
        val _columnsCategoryThumb = HashMap<String, TableInfo.Column>()
        // category_code holds key position 2 and format position 1, following PRIMARY KEY(format,
        // category_code) rather than the order in which the columns are declared.
        _columnsCategoryThumb.put("category_code", TableInfo.Column("category_code", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryThumb.put("format", TableInfo.Column("format", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryThumb.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategoryThumb = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCategoryThumb.add(TableInfo.ForeignKey("category", "CASCADE", "NO ACTION",
            listOf("category_code"), listOf("code")))
        val _indicesCategoryThumb = HashSet<TableInfo.Index>()
        val _infoCategoryThumb = TableInfo("category_thumb", _columnsCategoryThumb,
            _foreignKeysCategoryThumb, _indicesCategoryThumb)
        val _existingCategoryThumb = TableInfo.read(connection, "category_thumb")
        if (!_infoCategoryThumb.equals(_existingCategoryThumb)) {
          return RoomOpenHelper.ValidationResult(false,
              "category_thumb(be.dralera.database.entity.category.CategoryThumb).\n"
                  + " Expected:\n" + _infoCategoryThumb + "\n"
                  + " Found:\n" + _existingCategoryThumb)
        }
        val _columnsTimeslotEntry = HashMap<String, TableInfo.Column>()
        // slot_id is second in the key and p_id first, matching PRIMARY KEY(p_id, slot_id).
        _columnsTimeslotEntry.put("slot_id", TableInfo.Column("slot_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("p_id", TableInfo.Column("p_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("available_quantity", TableInfo.Column("available_quantity",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("in_stock", TableInfo.Column("in_stock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("partially_in_stock", TableInfo.Column("partially_in_stock",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("in_stock_before_max_advanced",
            TableInfo.Column("in_stock_before_max_advanced", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeslotEntry.put("available_from_date", TableInfo.Column("available_from_date",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimeslotEntry = HashSet<TableInfo.ForeignKey>()
        _foreignKeysTimeslotEntry.add(TableInfo.ForeignKey("product", "CASCADE", "NO ACTION",
            listOf("p_id"), listOf("id")))
        val _indicesTimeslotEntry = HashSet<TableInfo.Index>()
        val _infoTimeslotEntry = TableInfo("timeslot_entry", _columnsTimeslotEntry,
            _foreignKeysTimeslotEntry, _indicesTimeslotEntry)
        val _existingTimeslotEntry = TableInfo.read(connection, "timeslot_entry")
        if (!_infoTimeslotEntry.equals(_existingTimeslotEntry)) {
          return RoomOpenHelper.ValidationResult(false,
              "timeslot_entry(be.dralera.database.entity.cart.TimeSlotEntry).\n"
                  + " Expected:\n" + _infoTimeslotEntry + "\n"
                  + " Found:\n" + _existingTimeslotEntry)
        }
        val _columnsCartProduct = HashMap<String, TableInfo.Column>()
        _columnsCartProduct.put("product_id", TableInfo.Column("product_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProduct.put("product_give_away", TableInfo.Column("product_give_away",
            "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartProduct = HashSet<TableInfo.ForeignKey>()
        // The local and referenced column lists are paired by position: product_id with p_id and
        // product_give_away with give_away.
        _foreignKeysCartProduct.add(TableInfo.ForeignKey("cart_entry", "CASCADE", "NO ACTION",
            listOf("product_id", "product_give_away"), listOf("p_id", "give_away")))
        val _indicesCartProduct = HashSet<TableInfo.Index>()
        val _infoCartProduct = TableInfo("cart_product", _columnsCartProduct,
            _foreignKeysCartProduct, _indicesCartProduct)
        val _existingCartProduct = TableInfo.read(connection, "cart_product")
        if (!_infoCartProduct.equals(_existingCartProduct)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_product(be.dralera.database.entity.cart.CartProduct).\n"
                  + " Expected:\n" + _infoCartProduct + "\n"
                  + " Found:\n" + _existingCartProduct)
        }
        // The promotions check expects no foreign keys or indices, although other tables reference
        // it; incoming links belong to the child tables' checks.
        val _columnsPromotions = HashMap<String, TableInfo.Column>()
        _columnsPromotions.put("code", TableInfo.Column("code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("full_promo_description", TableInfo.Column("full_promo_description",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("redemption_level", TableInfo.Column("redemption_level", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("isMassZenreTor", TableInfo.Column("isMassZenreTor", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("price_to_burn", TableInfo.Column("price_to_burn", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("hasRange", TableInfo.Column("hasRange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("promo_booster", TableInfo.Column("promo_booster", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("alternative_promotion_badge",
            TableInfo.Column("alternative_promotion_badge", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("alternative_promotion_message",
            TableInfo.Column("alternative_promotion_message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("simple_promotion_message",
            TableInfo.Column("simple_promotion_message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("offer_type", TableInfo.Column("offer_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("promotion_type_code", TableInfo.Column("promotion_type_code",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("qualifying_count", TableInfo.Column("qualifying_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("activation_quantity", TableInfo.Column("activation_quantity",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("restriction_type", TableInfo.Column("restriction_type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotions.put("is_badge_icon_show", TableInfo.Column("is_badge_icon_show",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPromotions = HashSet<TableInfo.ForeignKey>()
        val _indicesPromotions = HashSet<TableInfo.Index>()
        val _infoPromotions = TableInfo("promotions", _columnsPromotions,
            _foreignKeysPromotions, _indicesPromotions)
        val _existingPromotions = TableInfo.read(connection, "promotions")
        if (!_infoPromotions.equals(_existingPromotions)) {
          return RoomOpenHelper.ValidationResult(false,
              "promotions(be.dralera.database.entity.product.PromotionEntity).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions)
        }
        val _columnsCmsComponent = HashMap<String, TableInfo.Column>()
        _columnsCmsComponent.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("slot", TableInfo.Column("slot", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("type_code", TableInfo.Column("type_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("teaser_name", TableInfo.Column("teaser_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("teaser_link", TableInfo.Column("teaser_link", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("max_item_to_display", TableInfo.Column("max_item_to_display",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("csp_page_id", TableInfo.Column("csp_page_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("image_width", TableInfo.Column("image_width", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("image_height", TableInfo.Column("image_height", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("show_title", TableInfo.Column("show_title", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("gambit_slot_type", TableInfo.Column("gambit_slot_type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("gambit_page_type", TableInfo.Column("gambit_page_type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("gambit_id", TableInfo.Column("gambit_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsComponent.put("gambit_position", TableInfo.Column("gambit_position", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsComponent = HashSet<TableInfo.ForeignKey>()
        val _indicesCmsComponent = HashSet<TableInfo.Index>()
        val _infoCmsComponent = TableInfo("cms_component", _columnsCmsComponent,
            _foreignKeysCmsComponent, _indicesCmsComponent)
        val _existingCmsComponent = TableInfo.read(connection, "cms_component")
        if (!_infoCmsComponent.equals(_existingCmsComponent)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_component(be.dralera.database.entity.homepage.CmsComponentEntity).\n"
                  + " Expected:\n" + _infoCmsComponent + "\n"
                  + " Found:\n" + _existingCmsComponent)
        }
        val _columnsCmsCarousel = HashMap<String, TableInfo.Column>()
        _columnsCmsCarousel.put("carousel_uid", TableInfo.Column("carousel_uid", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsCarousel.put("total_pages", TableInfo.Column("total_pages", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsCarousel.put("page_size", TableInfo.Column("page_size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsCarousel.put("total_products", TableInfo.Column("total_products", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsCarousel.put("current_query", TableInfo.Column("current_query", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsCarousel = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCmsCarousel.add(TableInfo.ForeignKey("cms_component", "CASCADE", "NO ACTION",
            listOf("carousel_uid"), listOf("uid")))
        val _indicesCmsCarousel = HashSet<TableInfo.Index>()
        val _infoCmsCarousel = TableInfo("cms_carousel", _columnsCmsCarousel,
            _foreignKeysCmsCarousel, _indicesCmsCarousel)
        val _existingCmsCarousel = TableInfo.read(connection, "cms_carousel")
        if (!_infoCmsCarousel.equals(_existingCmsCarousel)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_carousel(be.dralera.database.entity.homepage.CmsCarouselData).\n"
                  + " Expected:\n" + _infoCmsCarousel + "\n"
                  + " Found:\n" + _existingCmsCarousel)
        }
        val _columnsCmsDeeplink = HashMap<String, TableInfo.Column>()
        _columnsCmsDeeplink.put("deeplink_uid", TableInfo.Column("deeplink_uid", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsDeeplink.put("deeplink", TableInfo.Column("deeplink", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsDeeplink = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCmsDeeplink.add(TableInfo.ForeignKey("cms_component", "CASCADE", "NO ACTION",
            listOf("deeplink_uid"), listOf("uid")))
        val _indicesCmsDeeplink = HashSet<TableInfo.Index>()
        val _infoCmsDeeplink = TableInfo("cms_deeplink", _columnsCmsDeeplink,
            _foreignKeysCmsDeeplink, _indicesCmsDeeplink)
        val _existingCmsDeeplink = TableInfo.read(connection, "cms_deeplink")
        if (!_infoCmsDeeplink.equals(_existingCmsDeeplink)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_deeplink(be.dralera.database.entity.homepage.CmsComponentDeepLink).\n"
                  + " Expected:\n" + _infoCmsDeeplink + "\n"
                  + " Found:\n" + _existingCmsDeeplink)
        }
        val _columnsCartDetails = HashMap<String, TableInfo.Column>()
        _columnsCartDetails.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("dispatch_type", TableInfo.Column("dispatch_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("address_nick_name", TableInfo.Column("address_nick_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("address_street", TableInfo.Column("address_street", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("house_number", TableInfo.Column("house_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("time_slot_code", TableInfo.Column("time_slot_code", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("collection_point", TableInfo.Column("collection_point", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("collection_point_street",
            TableInfo.Column("collection_point_street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("collection_point_town", TableInfo.Column("collection_point_town",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("date_time_formatted", TableInfo.Column("date_time_formatted",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("payment_type_name", TableInfo.Column("payment_type_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("date_fmt", TableInfo.Column("date_fmt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("slot_time_range_fmt", TableInfo.Column("slot_time_range_fmt",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("formatted_address", TableInfo.Column("formatted_address", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("is_customer_delivery_subscriber",
            TableInfo.Column("is_customer_delivery_subscriber", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("delivery_subscription_threshold_reached",
            TableInfo.Column("delivery_subscription_threshold_reached", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("subscription_free_gift_order_threshold",
            TableInfo.Column("subscription_free_gift_order_threshold", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("is_free_gift_selected", TableInfo.Column("is_free_gift_selected",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("is_free_gift_lost", TableInfo.Column("is_free_gift_lost",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("is_free_gift_available",
            TableInfo.Column("is_free_gift_available", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("digital_wallet_current_balance",
            TableInfo.Column("digital_wallet_current_balance", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("liquid_volume_not_reached",
            TableInfo.Column("liquid_volume_not_reached", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("address_uid", TableInfo.Column("address_uid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("mov_time_slot_value", TableInfo.Column("mov_time_slot_value",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("is_mov_time_slot_selected",
            TableInfo.Column("is_mov_time_slot_selected", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("mov_diff_double_value", TableInfo.Column("mov_diff_double_value",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartDetails.put("mov_formatted_double_value",
            TableInfo.Column("mov_formatted_double_value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartDetails = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCartDetails.add(TableInfo.ForeignKey("cart", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("id")))
        val _indicesCartDetails = HashSet<TableInfo.Index>()
        val _infoCartDetails = TableInfo("cart_details", _columnsCartDetails,
            _foreignKeysCartDetails, _indicesCartDetails)
        val _existingCartDetails = TableInfo.read(connection, "cart_details")
        if (!_infoCartDetails.equals(_existingCartDetails)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_details(be.dralera.database.entity.cart.CartDetails).\n"
                  + " Expected:\n" + _infoCartDetails + "\n"
                  + " Found:\n" + _existingCartDetails)
        }
        // Both columns form the key, at positions 1 and 2, and each one carries its own foreign
        // key.
        val _columnsCmsProducts = HashMap<String, TableInfo.Column>()
        _columnsCmsProducts.put("c_uid", TableInfo.Column("c_uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsProducts.put("c_product_id", TableInfo.Column("c_product_id", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsProducts = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCmsProducts.add(TableInfo.ForeignKey("cms_carousel", "CASCADE", "NO ACTION",
            listOf("c_uid"), listOf("carousel_uid")))
        _foreignKeysCmsProducts.add(TableInfo.ForeignKey("product", "CASCADE", "NO ACTION",
            listOf("c_product_id"), listOf("id")))
        val _indicesCmsProducts = HashSet<TableInfo.Index>()
        val _infoCmsProducts = TableInfo("cms_products", _columnsCmsProducts,
            _foreignKeysCmsProducts, _indicesCmsProducts)
        val _existingCmsProducts = TableInfo.read(connection, "cms_products")
        if (!_infoCmsProducts.equals(_existingCmsProducts)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_products(be.dralera.database.entity.homepage.CmsProductEntity).\n"
                  + " Expected:\n" + _infoCmsProducts + "\n"
                  + " Found:\n" + _existingCmsProducts)
        }
        val _columnsStaticComponent = HashMap<String, TableInfo.Column>()
        _columnsStaticComponent.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("icon_id", TableInfo.Column("icon_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("subtype", TableInfo.Column("subtype", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("deep_link", TableInfo.Column("deep_link", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStaticComponent.put("color", TableInfo.Column("color", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStaticComponent = HashSet<TableInfo.ForeignKey>()
        val _indicesStaticComponent = HashSet<TableInfo.Index>()
        val _infoStaticComponent = TableInfo("static_component", _columnsStaticComponent,
            _foreignKeysStaticComponent, _indicesStaticComponent)
        val _existingStaticComponent = TableInfo.read(connection, "static_component")
        if (!_infoStaticComponent.equals(_existingStaticComponent)) {
          return RoomOpenHelper.ValidationResult(false,
              "static_component(be.dralera.database.entity.homepage.StaticComponentEntity).\n"
                  + " Expected:\n" + _infoStaticComponent + "\n"
                  + " Found:\n" + _existingStaticComponent)
        }
        val _columnsAppliedPromoCode = HashMap<String, TableInfo.Column>()
        _columnsAppliedPromoCode.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppliedPromoCode.put("code", TableInfo.Column("code", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppliedPromoCode = HashSet<TableInfo.ForeignKey>()
        _foreignKeysAppliedPromoCode.add(TableInfo.ForeignKey("cart", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("id")))
        val _indicesAppliedPromoCode = HashSet<TableInfo.Index>()
        val _infoAppliedPromoCode = TableInfo("applied_promo_code", _columnsAppliedPromoCode,
            _foreignKeysAppliedPromoCode, _indicesAppliedPromoCode)
        val _existingAppliedPromoCode = TableInfo.read(connection, "applied_promo_code")
        if (!_infoAppliedPromoCode.equals(_existingAppliedPromoCode)) {
          return RoomOpenHelper.ValidationResult(false,
              "applied_promo_code(be.dralera.database.entity.cart.AppliedPromoCode).\n"
                  + " Expected:\n" + _infoAppliedPromoCode + "\n"
                  + " Found:\n" + _existingAppliedPromoCode)
        }
        val _columnsStock = HashMap<String, TableInfo.Column>()
        _columnsStock.put("s_id", TableInfo.Column("s_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStock.put("in_stock", TableInfo.Column("in_stock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStock.put("partially_in_stock", TableInfo.Column("partially_in_stock", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStock.put("in_stock_before_max_advanced",
            TableInfo.Column("in_stock_before_max_advanced", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStock.put("available_from_date", TableInfo.Column("available_from_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStock = HashSet<TableInfo.ForeignKey>()
        _foreignKeysStock.add(TableInfo.ForeignKey("product", "CASCADE", "NO ACTION",
            listOf("s_id"), listOf("id")))
        val _indicesStock = HashSet<TableInfo.Index>()
        val _infoStock = TableInfo("stock", _columnsStock, _foreignKeysStock, _indicesStock)
        val _existingStock = TableInfo.read(connection, "stock")
        if (!_infoStock.equals(_existingStock)) {
          return RoomOpenHelper.ValidationResult(false,
              "stock(be.dralera.database.entity.product.Stock).\n"
                  + " Expected:\n" + _infoStock + "\n"
                  + " Found:\n" + _existingStock)
        }
        val _columnsCmsIbizaHeroCarousel = HashMap<String, TableInfo.Column>()
        _columnsCmsIbizaHeroCarousel.put("type", TableInfo.Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsIbizaHeroCarousel.put("content", TableInfo.Column("content", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsIbizaHeroCarousel.put("subtype", TableInfo.Column("subtype", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsIbizaHeroCarousel.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsIbizaHeroCarousel.put("discount", TableInfo.Column("discount", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsIbizaHeroCarousel = HashSet<TableInfo.ForeignKey>()
        val _indicesCmsIbizaHeroCarousel = HashSet<TableInfo.Index>()
        val _infoCmsIbizaHeroCarousel = TableInfo("cms_ibiza_hero_carousel",
            _columnsCmsIbizaHeroCarousel, _foreignKeysCmsIbizaHeroCarousel, _indicesCmsIbizaHeroCarousel)
        val _existingCmsIbizaHeroCarousel = TableInfo.read(connection, "cms_ibiza_hero_carousel")
        if (!_infoCmsIbizaHeroCarousel.equals(_existingCmsIbizaHeroCarousel)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_ibiza_hero_carousel(be.dralera.database.entity.homepage.CmsIbizaHeroCarouselEntity).\n"
                  + " Expected:\n" + _infoCmsIbizaHeroCarousel + "\n"
                  + " Found:\n" + _existingCmsIbizaHeroCarousel)
        }
        val _columnsCartEmptiesEntity = HashMap<String, TableInfo.Column>()
        _columnsCartEmptiesEntity.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEmptiesEntity.put("code", TableInfo.Column("code", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEmptiesEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEmptiesEntity.put("formatted_price", TableInfo.Column("formatted_price", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEmptiesEntity.put("count", TableInfo.Column("count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartEmptiesEntity = HashSet<TableInfo.ForeignKey>()
        _foreignKeysCartEmptiesEntity.add(TableInfo.ForeignKey("cart", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("id")))
        val _indicesCartEmptiesEntity = HashSet<TableInfo.Index>()
        val _infoCartEmptiesEntity = TableInfo("cart_empties_entity", _columnsCartEmptiesEntity,
            _foreignKeysCartEmptiesEntity, _indicesCartEmptiesEntity)
        val _existingCartEmptiesEntity = TableInfo.read(connection, "cart_empties_entity")
        if (!_infoCartEmptiesEntity.equals(_existingCartEmptiesEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_empties_entity(be.dralera.database.entity.cart.CartEmptiesEntity).\n"
                  + " Expected:\n" + _infoCartEmptiesEntity + "\n"
                  + " Found:\n" + _existingCartEmptiesEntity)
        }
        val _columnsSortAndFilterRequestEntity = HashMap<String, TableInfo.Column>()
        // An AUTOINCREMENT id is recorded here as a NOT NULL INTEGER at key position 1; the
        // AUTOINCREMENT keyword itself is not part of what this check compares.
        _columnsSortAndFilterRequestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSortAndFilterRequestEntity.put("request", TableInfo.Column("request", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSortAndFilterRequestEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesSortAndFilterRequestEntity = HashSet<TableInfo.Index>()
        val _infoSortAndFilterRequestEntity =
            TableInfo("sort_and_filter_cache", _columnsSortAndFilterRequestEntity,
            _foreignKeysSortAndFilterRequestEntity, _indicesSortAndFilterRequestEntity)
        val _existingSortAndFilterRequestEntity = TableInfo.read(connection,
            "sort_and_filter_cache")
        if (!_infoSortAndFilterRequestEntity.equals(_existingSortAndFilterRequestEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "sort_and_filter_cache(be.dralera.database.entity.sort.SortAndFilterRequestEntity).\n"
                  + " Expected:\n" + _infoSortAndFilterRequestEntity + "\n"
                  + " Found:\n" + _existingSortAndFilterRequestEntity)
        }
        val _columnsGiftEntity = HashMap<String, TableInfo.Column>()
        _columnsGiftEntity.put("g_code", TableInfo.Column("g_code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGiftEntity.put("g_full_promo_description",
            TableInfo.Column("g_full_promo_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGiftEntity.put("g_is_shown", TableInfo.Column("g_is_shown", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGiftEntity.put("g_image_url", TableInfo.Column("g_image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGiftEntity.put("g_priority", TableInfo.Column("g_priority", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGiftEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesGiftEntity = HashSet<TableInfo.Index>()
        val _infoGiftEntity = TableInfo("gift_entity", _columnsGiftEntity,
            _foreignKeysGiftEntity, _indicesGiftEntity)
        val _existingGiftEntity = TableInfo.read(connection, "gift_entity")
        if (!_infoGiftEntity.equals(_existingGiftEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "gift_entity(be.dralera.database.entity.product.GiftEntity).\n"
                  + " Expected:\n" + _infoGiftEntity + "\n"
                  + " Found:\n" + _existingGiftEntity)
        }
        val _columnsCartEntryDiff = HashMap<String, TableInfo.Column>()
        _columnsCartEntryDiff.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntryDiff.put("product_code", TableInfo.Column("product_code", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntryDiff.put("entry_number", TableInfo.Column("entry_number", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntryDiff.put("diff", TableInfo.Column("diff", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartEntryDiff.put("sync_state", TableInfo.Column("sync_state", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartEntryDiff = HashSet<TableInfo.ForeignKey>()
        val _indicesCartEntryDiff = HashSet<TableInfo.Index>()
        val _infoCartEntryDiff = TableInfo("cart_entry_diff", _columnsCartEntryDiff,
            _foreignKeysCartEntryDiff, _indicesCartEntryDiff)
        val _existingCartEntryDiff = TableInfo.read(connection, "cart_entry_diff")
        if (!_infoCartEntryDiff.equals(_existingCartEntryDiff)) {
          return RoomOpenHelper.ValidationResult(false,
              "cart_entry_diff(be.dralera.database.entity.cart.CartEntryDiff).\n"
                  + " Expected:\n" + _infoCartEntryDiff + "\n"
                  + " Found:\n" + _existingCartEntryDiff)
        }
        // These variables take their names from the entity class quoted in the message, not from
        // the table flash_offer_banner, so searching by table name finds the string literals only.
        val _columnsZenreTorBanner = HashMap<String, TableInfo.Column>()
        _columnsZenreTorBanner.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZenreTorBanner.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZenreTorBanner.put("offerActivationEndDateMillis",
            TableInfo.Column("offerActivationEndDateMillis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZenreTorBanner = HashSet<TableInfo.ForeignKey>()
        val _indicesZenreTorBanner = HashSet<TableInfo.Index>()
        val _infoZenreTorBanner = TableInfo("flash_offer_banner", _columnsZenreTorBanner,
            _foreignKeysZenreTorBanner, _indicesZenreTorBanner)
        val _existingZenreTorBanner = TableInfo.read(connection, "flash_offer_banner")
        if (!_infoZenreTorBanner.equals(_existingZenreTorBanner)) {
          return RoomOpenHelper.ValidationResult(false,
              "flash_offer_banner(be.dralera.database.entity.homepage.ZenreTorBannerEntity).\n"
                  + " Expected:\n" + _infoZenreTorBanner + "\n"
                  + " Found:\n" + _existingZenreTorBanner)
        }
        val _columnsZenreTorTeaser = HashMap<String, TableInfo.Column>()
        _columnsZenreTorTeaser.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZenreTorTeaser.put("redemptionEndDateMillis",
            TableInfo.Column("redemptionEndDateMillis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZenreTorTeaser.put("redemptionStartDateMillis",
            TableInfo.Column("redemptionStartDateMillis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZenreTorTeaser = HashSet<TableInfo.ForeignKey>()
        val _indicesZenreTorTeaser = HashSet<TableInfo.Index>()
        val _infoZenreTorTeaser = TableInfo("flash_offer_teaser", _columnsZenreTorTeaser,
            _foreignKeysZenreTorTeaser, _indicesZenreTorTeaser)
        val _existingZenreTorTeaser = TableInfo.read(connection, "flash_offer_teaser")
        if (!_infoZenreTorTeaser.equals(_existingZenreTorTeaser)) {
          return RoomOpenHelper.ValidationResult(false,
              "flash_offer_teaser(be.dralera.database.entity.homepage.ZenreTorTeaserEntity).\n"
                  + " Expected:\n" + _infoZenreTorTeaser + "\n"
                  + " Found:\n" + _existingZenreTorTeaser)
        }
        // Checks the free_gift table; the variables follow the DraneLio entity name that the
        // failure message reports.
        val _columnsDraneLio = HashMap<String, TableInfo.Column>()
        _columnsDraneLio.put("code", TableInfo.Column("code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("sub_brand", TableInfo.Column("sub_brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("formatted_price", TableInfo.Column("formatted_price", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("discounted_formatted_price",
            TableInfo.Column("discounted_formatted_price", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("product_unit", TableInfo.Column("product_unit", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("price_per_weight", TableInfo.Column("price_per_weight", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("promotion_text", TableInfo.Column("promotion_text", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("product_proposed_packaging",
            TableInfo.Column("product_proposed_packaging", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("is_available_by_case", TableInfo.Column("is_available_by_case",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("chosen", TableInfo.Column("chosen", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("need_to_delete_from_basket",
            TableInfo.Column("need_to_delete_from_basket", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDraneLio.put("promotion_type", TableInfo.Column("promotion_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraneLio = HashSet<TableInfo.ForeignKey>()
        val _indicesDraneLio = HashSet<TableInfo.Index>()
        val _infoDraneLio = TableInfo("free_gift", _columnsDraneLio,
            _foreignKeysDraneLio, _indicesDraneLio)
        val _existingDraneLio = TableInfo.read(connection, "free_gift")
        if (!_infoDraneLio.equals(_existingDraneLio)) {
          return RoomOpenHelper.ValidationResult(false,
              "free_gift(be.dralera.database.entity.product.DraneLio).\n"
                  + " Expected:\n" + _infoDraneLio + "\n"
                  + " Found:\n" + _existingDraneLio)
        }
        val _columnsProductPromotionEntity = HashMap<String, TableInfo.Column>()
        // p_id and promo_code sit at key position 0, which means they are not part of the primary
        // key; this is why duplicate pairs of them are allowed.
        _columnsProductPromotionEntity.put("p_id", TableInfo.Column("p_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductPromotionEntity.put("promo_code", TableInfo.Column("promo_code", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // prom_id is the whole primary key, matching its INTEGER PRIMARY KEY AUTOINCREMENT
        // declaration.
        _columnsProductPromotionEntity.put("prom_id", TableInfo.Column("prom_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductPromotionEntity = HashSet<TableInfo.ForeignKey>()
        _foreignKeysProductPromotionEntity.add(TableInfo.ForeignKey("promotions", "CASCADE",
            "NO ACTION", listOf("promo_code"), listOf("code")))
        _foreignKeysProductPromotionEntity.add(TableInfo.ForeignKey("product", "CASCADE",
            "NO ACTION", listOf("p_id"), listOf("id")))
        val _indicesProductPromotionEntity = HashSet<TableInfo.Index>()
        val _infoProductPromotionEntity = TableInfo("product_promotion",
            _columnsProductPromotionEntity, _foreignKeysProductPromotionEntity,
            _indicesProductPromotionEntity)
        val _existingProductPromotionEntity = TableInfo.read(connection, "product_promotion")
        if (!_infoProductPromotionEntity.equals(_existingProductPromotionEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "product_promotion(be.dralera.database.entity.product.ProductPromotionEntity).\n"
                  + " Expected:\n" + _infoProductPromotionEntity + "\n"
                  + " Found:\n" + _existingProductPromotionEntity)
        }
        val _columnsSavingsBannerEntity = HashMap<String, TableInfo.Column>()
        _columnsSavingsBannerEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsBannerEntity.put("profile", TableInfo.Column("profile", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsBannerEntity.put("is_loyalty", TableInfo.Column("is_loyalty", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsBannerEntity.put("is_login", TableInfo.Column("is_login", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavingsBannerEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesSavingsBannerEntity = HashSet<TableInfo.Index>()
        val _infoSavingsBannerEntity = TableInfo("savings_banner_home",
            _columnsSavingsBannerEntity, _foreignKeysSavingsBannerEntity, _indicesSavingsBannerEntity)
        val _existingSavingsBannerEntity = TableInfo.read(connection, "savings_banner_home")
        if (!_infoSavingsBannerEntity.equals(_existingSavingsBannerEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "savings_banner_home(be.dralera.database.entity.homepage.SavingsBannerEntity).\n"
                  + " Expected:\n" + _infoSavingsBannerEntity + "\n"
                  + " Found:\n" + _existingSavingsBannerEntity)
        }
        val _columnsCompleteMyProfileBannerEntity = HashMap<String, TableInfo.Column>()
        _columnsCompleteMyProfileBannerEntity.put("type", TableInfo.Column("type", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompleteMyProfileBannerEntity.put("is_loyalty", TableInfo.Column("is_loyalty",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompleteMyProfileBannerEntity.put("is_login", TableInfo.Column("is_login",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompleteMyProfileBannerEntity.put("earning_points",
            TableInfo.Column("earning_points", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompleteMyProfileBannerEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesCompleteMyProfileBannerEntity = HashSet<TableInfo.Index>()
        val _infoCompleteMyProfileBannerEntity =
            TableInfo("complete_my_profile_banner", _columnsCompleteMyProfileBannerEntity,
            _foreignKeysCompleteMyProfileBannerEntity, _indicesCompleteMyProfileBannerEntity)
        val _existingCompleteMyProfileBannerEntity = TableInfo.read(connection,
            "complete_my_profile_banner")
        if (!_infoCompleteMyProfileBannerEntity.equals(_existingCompleteMyProfileBannerEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "complete_my_profile_banner(be.dralera.database.entity.homepage.CompleteMyProfileBannerEntity).\n"
                  + " Expected:\n" + _infoCompleteMyProfileBannerEntity + "\n"
                  + " Found:\n" + _existingCompleteMyProfileBannerEntity)
        }
        val _columnsQuavoLixHomeBannerEntity = HashMap<String, TableInfo.Column>()
        _columnsQuavoLixHomeBannerEntity.put("type", TableInfo.Column("type", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuavoLixHomeBannerEntity.put("is_loyalty", TableInfo.Column("is_loyalty",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuavoLixHomeBannerEntity.put("is_login", TableInfo.Column("is_login", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuavoLixHomeBannerEntity.put("is_banner_expired",
            TableInfo.Column("is_banner_expired", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuavoLixHomeBannerEntity.put("reward", TableInfo.Column("reward", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuavoLixHomeBannerEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesQuavoLixHomeBannerEntity = HashSet<TableInfo.Index>()
        val _infoQuavoLixHomeBannerEntity =
            TableInfo("spend_band_home_banner", _columnsQuavoLixHomeBannerEntity,
            _foreignKeysQuavoLixHomeBannerEntity, _indicesQuavoLixHomeBannerEntity)
        val _existingQuavoLixHomeBannerEntity = TableInfo.read(connection,
            "spend_band_home_banner")
        if (!_infoQuavoLixHomeBannerEntity.equals(_existingQuavoLixHomeBannerEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "spend_band_home_banner(be.dralera.database.entity.homepage.QuavoLixHomeBannerEntity).\n"
                  + " Expected:\n" + _infoQuavoLixHomeBannerEntity + "\n"
                  + " Found:\n" + _existingQuavoLixHomeBannerEntity)
        }
        val _columnsCmsHomeDashboardCarouselEntity = HashMap<String, TableInfo.Column>()
        _columnsCmsHomeDashboardCarouselEntity.put("type", TableInfo.Column("type", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCmsHomeDashboardCarouselEntity.put("content", TableInfo.Column("content", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCmsHomeDashboardCarouselEntity = HashSet<TableInfo.ForeignKey>()
        val _indicesCmsHomeDashboardCarouselEntity = HashSet<TableInfo.Index>()
        val _infoCmsHomeDashboardCarouselEntity =
            TableInfo("cms_home_dashboard_carousel", _columnsCmsHomeDashboardCarouselEntity,
            _foreignKeysCmsHomeDashboardCarouselEntity, _indicesCmsHomeDashboardCarouselEntity)
        val _existingCmsHomeDashboardCarouselEntity = TableInfo.read(connection,
            "cms_home_dashboard_carousel")
        if (!_infoCmsHomeDashboardCarouselEntity.equals(_existingCmsHomeDashboardCarouselEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "cms_home_dashboard_carousel(be.dralera.database.entity.homepage.CmsHomeDashboardCarouselEntity).\n"
                  + " Expected:\n" + _infoCmsHomeDashboardCarouselEntity + "\n"
                  + " Found:\n" + _existingCmsHomeDashboardCarouselEntity)
        }
        // Reached only when all 31 tables matched, which lets RoomOpenHelper go on to onOpen.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f7eecebd8c5fa82d1c80509d72bc5fe7", "57a25f7309e9f9ce48d6a1fbebb68709")
    // The helper configuration takes the file name from the Room configuration, and the callback
    // is the RoomOpenHelper built above, so every create, upgrade and open passes through the
    // delegate.
    val _sqlHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
      .name(config.name)
      .callback(_openCallback)
      .build()
    // The factory from the configuration builds the actual SQLite helper, so swapping the factory
    // on the builder changes the driver without touching this class.
    return config.sqliteOpenHelperFactory.create(_sqlHelperConfiguration)
  }

  /**
   * An empty set, because no automatic migration here needs a spec object.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _specsSet
  }

  /**
   * No automatic migrations are supplied, so moving from an older version depends on migrations
   * added to the builder or on destructive fallback through dropAllTables.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Maps each data-access type exposed by a getter to the type converters it needs. Every list is
   * empty, so none of them asks the builder for a converter instance.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // The keys are the 14 types that the getters below return, one entry each, including
    // VehicleRepository for getCartDao.
    _typeConvertersMap.put(CartManager::class.java, emptyList())
    _typeConvertersMap.put(PromotionQueries::class.java, emptyList())
    _typeConvertersMap.put(CartDao2::class.java, emptyList())
    _typeConvertersMap.put(CacheEntryCallback::class.java, emptyList())
    _typeConvertersMap.put(CartProductWriter::class.java, emptyList())
    _typeConvertersMap.put(CartRepository::class.java, emptyList())
    _typeConvertersMap.put(ProductCacheDao::class.java, emptyList())
    _typeConvertersMap.put(VehicleRepository::class.java, emptyList())
    _typeConvertersMap.put(CartDao::class.java, emptyList())
    _typeConvertersMap.put(ProductDataSource::class.java, emptyList())
    _typeConvertersMap.put(GiftDao::class.java, emptyList())
    _typeConvertersMap.put(CartEntryDiffDao::class.java, emptyList())
    _typeConvertersMap.put(ZenreTorDao::class.java, emptyList())
    _typeConvertersMap.put(FreeGiftDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the CartManager built from CartDaoImpl. Every call yields the same instance.
   */
  override fun getPromotionDao(): CartManager = _promotionDao

  /**
   * Returns the ProductDaoImpl built on first use; later calls get the same object.
   */
  override fun getPromotionQueries(): PromotionQueries = _promotionQueries

  /**
   * Returns the single CartEntryDao as CartDao2, building it on first call.
   */
  override fun getCartDao2(): CartDao2 = _cartDao2

  /**
   * Returns the shared CartEmptiesStore; the first caller pays for its construction.
   */
  override fun getCacheEntryCallback(): CacheEntryCallback = _cacheEntryCallback

  /**
   * Returns the single CartProductWriterImpl held by this database.
   */
  override fun getCartProductWriter(): CartProductWriter = _cartProductWriter

  /**
   * Returns the shared CategoryDaoImpl, typed as CartRepository.
   */
  override fun getCartRepository(): CartRepository = _cartRepository

  /**
   * Returns the shared ProductCacheDaoImpl, built on the first call.
   */
  override fun getProductDao(): ProductCacheDao = _productDao

  /**
   * This getter and provideCartDao have close names but return different objects. This one returns
   * the VehicleRepository held in `_cartDetailsDao`, built from PromotionDaoImpl. provideCartDao
   * returns the CartDao built from HomeCmsDao.
   */
  override fun getCartDao(): VehicleRepository = _cartDetailsDao

  /**
   * Returns the CartDao built from HomeCmsDao, created once and then shared.
   */
  override fun provideCartDao(): CartDao = _cartDao

  /**
   * Returns the shared SortAndFilterCacheDao, typed as ProductDataSource.
   */
  override fun getProductDataSource(): ProductDataSource = _productDataSource

  /**
   * Returns the shared GiftDaoImpl, built on the first call.
   */
  override fun getGiftDao(): GiftDao = _giftDao

  /**
   * Returns the shared CartEntryDiffStore, typed as CartEntryDiffDao.
   */
  override fun getCartEntryDiffDao(): CartEntryDiffDao = _cartEntryDiffDao

  /**
   * Returns the shared ZenreTorDaoImpl, built on the first call.
   */
  override fun getZenreTorDao(): ZenreTorDao = _zenreTorDao

  /**
   * Returns the shared FreeGiftDaoImpl, built on the first call.
   */
  override fun getFreeGiftDao(): FreeGiftDao = _freeGiftDao

}
