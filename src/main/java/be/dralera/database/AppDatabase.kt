/*
 * Declares the Room database that exposes the cart, product, promotion, gift and home-screen
 * content DAOs, and holds the chain of schema migrations from version 1 to 93. The abstract
 * getters are implemented by Room, and the non-abstract methods are aliases that forward to them
 * so callers can ask for the same DAO under other names or types. Each migration in the companion
 * object moves the schema up by exactly one version, either by adding columns with ALTER TABLE or
 * by dropping and recreating a table. Room chains them by version number, so each step assumes the
 * tables and columns left by every step before it.
 */
package be.dralera.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.cart6.CacheEntryCallback
import app.cart6.CartDao
import app.cart6.CartDao2
import app.cart6.CartEntryDiffDao
import app.cart6.CartManager
import app.cart6.CartProductWriter
import app.cart6.CartRepository
import app.cart6.FreeGiftDao
import app.cart6.GiftDao
import app.cart6.ProductCacheDao
import app.cart6.ProductDataSource
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.cart6.ZenreTorDao

// Runs the given statements one after another.
private fun SupportSQLiteDatabase.executeAll(vararg statements: String) {
    // Statements run strictly in argument order, which matters where a table must be dropped
    // before it is recreated or created before another table references it. execSQL throws on the
    // first bad statement and forEach does not catch it, so the remaining statements are skipped;
    // SQLiteOpenHelper runs onUpgrade in a transaction, so the whole migration step rolls back.
    statements.forEach { execSQL(it) }
}

/**
 * Room generates the subclass that backs every abstract getter here; the plain functions below
 * only forward to those getters and add no state of their own.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * The returned types do not follow the getter names (getPromotionDao returns CartManager,
     * getCartDao returns VehicleRepository), so callers must go by the declared return type.
     */
    abstract fun getPromotionDao(): CartManager
    abstract fun getPromotionQueries(): PromotionQueries
    abstract fun getCartDao2(): CartDao2
    abstract fun getCacheEntryCallback(): CacheEntryCallback
    abstract fun getCartProductWriter(): CartProductWriter
    abstract fun getCartRepository(): CartRepository
    abstract fun getProductDao(): ProductCacheDao
    abstract fun getCartDao(): VehicleRepository
    abstract fun provideCartDao(): CartDao
    abstract fun getProductDataSource(): ProductDataSource
    abstract fun getGiftDao(): GiftDao
    abstract fun getCartEntryDiffDao(): CartEntryDiffDao
    /**
     * getZenreTorDao is also reached through getBannerDao and zenreTorDao, so all three names
     * return whatever Room's implementation of this getter returns.
     */
    abstract fun getZenreTorDao(): ZenreTorDao
    abstract fun getFreeGiftDao(): FreeGiftDao

    /** The stock rows are written by the product queries, so they serve as the stock DAO. */
    fun getStockDao(): PromotionQueries = getPromotionQueries()

    /** The home-screen CMS tables. */
    fun getCmsDao(): CartDao = provideCartDao()

    /** The cart entry table. */
    fun getCartEntryDao(): CartDao2 = getCartDao2()

    /** The category tables. */
    fun categoryDao(): CartRepository = getCartRepository()

    /** The ZenreTor banner and teaser tables. */
    fun getBannerDao(): ZenreTorDao = getZenreTorDao()

    // The cart module's graph asks for these DAOs under their short names.
    fun promotionDao(): CartManager = getPromotionDao()

    /**
     * Same delegation as promotionDao: forwards to the Room-generated getGiftDao.
     */
    fun giftDao(): GiftDao = getGiftDao()

    /**
     * Third route to the ZenreTor DAO alongside getZenreTorDao and getBannerDao.
     */
    fun zenreTorDao(): ZenreTorDao = getZenreTorDao()

    /**
     * Returns VehicleRepository, not CartDao; the CartDao type is reached through provideCartDao
     * or getCmsDao instead.
     */
    fun cartDao(): VehicleRepository = getCartDao()

    /**
     * Room uses these objects only once they are registered with the database builder, and it then
     * picks them by start and end version. For example, an install at version 5 opened by a build
     * expecting 8 runs 5→6, 6→7 and 7→8 in that order. After the last step Room checks the
     * resulting tables against its entities and throws on any mismatch, so recreated tables must
     * match the entity schema column for column.
     */
    companion object {
        // Adds the give-away flag to cart entries. SQLite refuses a NOT NULL column without a
        // default on ALTER TABLE, so DEFAULT 0 is required and marks every existing entry as a
        // normal, non-gift entry.
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart_entry
                    ADD COLUMN give_away INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Three independent flags on cart_details, each defaulting to 0 for rows that already
        // exist. Migration 32→33 later rebuilds cart_details without these three columns.
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN customer_has_coupons INTEGER NOT NULL DEFAULT 0
            """
                )
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN customer_has_empties INTEGER NOT NULL DEFAULT 0
            """
                )
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN customer_has_vouchers INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Existing promotions get an empty string as their type, since the column is NOT NULL.
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN type TEXT NOT NULL DEFAULT ''"""
                )
            }
        }

        // The column is nullable, so existing categories simply get NULL and no default is needed.
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE category ADD COLUMN non_localized_name TEXT DEFAULT NULL"""
                )
            }
        }

        // Existing products get an available package size of 1 and existing cart entries an
        // entry_number of 0, so all old entries share the same entry number until they are
        // rewritten.
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN available_package_size INTEGER NOT NULL DEFAULT 1
            """
                )
                // Separate statement because SQLite's ALTER TABLE adds only one column at a time.
                database.execSQL(
                    """
                    ALTER TABLE cart_entry ADD COLUMN entry_number INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Existing products read as not available by case (0) until their rows are rewritten.
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN is_available_by_case INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Existing promotions get an empty full description.
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE promotions ADD COLUMN full_promo_description TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // The old cart_price rows are discarded; DROP TABLE has no IF EXISTS, so the table must
        // exist at version 8. The recreated table uses AUTOINCREMENT ids, which SQLite never
        // reuses, and its cart_id foreign key cascades, so deleting a cart removes its prices when
        // foreign key enforcement is on.
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE cart_price")
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS cart_price (
                        id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                        cart_id TEXT NOT NULL,
                        cart_price_type INTEGER NOT NULL,
                        currency_iso TEXT NOT NULL,
                        value REAL NOT NULL,
                        price_type TEXT NOT NULL,
                        formatted_value TEXT NOT NULL,
                        currency_symbol TEXT NOT NULL,
                        int_value TEXT NOT NULL,
                        fraction_value TEXT NOT NULL,
                        FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                    )
             """
                )
            }
        }

        // Existing carts get an empty applied promo code. Migration 19→20 later moves promo codes
        // into their own table and drops this column.
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart ADD COLUMN applied_promocode TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // preparatory_category and its two indexes are created before product is rebuilt, because
        // the new product layout points its category_code at preparatory_category(code). The
        // embedded newlines and spaces are only whitespace to SQLite. The product rows are deleted
        // here and the table is dropped below, so no product data survives this step.
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                "\n                            CREATE TABLE IF NOT EXISTS `preparatory_category`(\n" +
                    "                            code TEXT NOT NULL,\n" +
                    "                            product_count INTEGER NOT NULL,\n" +
                    "                            localized_name TEXT,\n" +
                    "                            non_localized_name TEXT,\n" +
                    "                            parent_code TEXT,\n" +
                    "                            is_promoted INTEGER NOT NULL,\n" +
                    "                            PRIMARY KEY (code)\n" +
                    "                    )\n" +
                    "                    ",
                "\n                            CREATE INDEX IF NOT EXISTS `preparatory_parent_category`\n" +
                    "                            ON `preparatory_category`(`parent_code`)\n" +
                    "                    ",
                "\n                            CREATE INDEX IF NOT EXISTS `preparatory_category_type`\n" +
                    "                            ON `preparatory_category`(`is_promoted`)\n" +
                    "                    ",
                    "DELETE FROM product",
                )

                // Drops the old product table so it can be rebuilt with the promotion and category
                // foreign keys; the new table starts empty.
                database.execSQL("DROP TABLE product")
                // Both foreign keys cascade: deleting a promotion or a category removes the
                // products that point at it, when foreign key enforcement is on. NULL
                // promotion_code or category_code values are allowed and bypass the check.
                database.execSQL(
                    """
                CREATE TABLE `product` (
                        `id` TEXT NOT NULL,
                        `name` TEXT NOT NULL,
                        `brand` TEXT NOT NULL,
                        `sub_brand` TEXT NOT NULL,
                        `max_quantity` INTEGER NOT NULL,
                        `price` REAL NOT NULL,
                        `formatted_price` TEXT NOT NULL,
                        `package_size` INTEGER NOT NULL,
                        `available_package_size` INTEGER NOT NULL,
                        `is_available_by_case` INTEGER NOT NULL,
                        `product_unit` TEXT NOT NULL,
                        `image_url` TEXT NOT NULL,
                        `promotion_code` TEXT,
                        `category_code` TEXT,
                        PRIMARY KEY (`id`),
                        FOREIGN KEY (`promotion_code`) REFERENCES `promotions`(`code`)
                            ON UPDATE NO ACTION ON DELETE CASCADE,
                        FOREIGN KEY (`category_code`) REFERENCES `preparatory_category`(`code`)
                            ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }

        // Existing cart entries get an empty formatted total until the next write.
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                ALTER TABLE cart_entry ADD COLUMN formatted_total_price TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // Existing carts start with a special actions quantity of 0.
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                ALTER TABLE cart ADD COLUMN special_actions_quantity INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // The column name is camel case (hasRange), unlike most columns here, and entity mappings
        // must use that exact spelling.
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                ALTER TABLE promotions ADD COLUMN hasRange INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Two teaser columns on cms_component, each with an empty default for existing rows.
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_component ADD COLUMN teaser_name TEXT NOT NULL DEFAULT ''
            """
                )
                database.execSQL(
                    """
                    ALTER TABLE cms_component ADD COLUMN teaser_link TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // Stored as TEXT despite the name; existing components get an empty string.
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_component ADD COLUMN max_item_to_display TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // Product is dropped before preparatory_category because it held the foreign key into it,
        // so nothing references the category table when it goes. The recreated product layout has
        // no category_code column, which ends the product-to-category link added in 10→11.
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    "DELETE FROM product",
                    "DROP TABLE product",
                    "DROP TABLE preparatory_category",
                    """
                    CREATE TABLE `product` (
                    `id` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `brand` TEXT NOT NULL,
                    `sub_brand` TEXT NOT NULL,
                    `max_quantity` INTEGER NOT NULL,
                    `price` REAL NOT NULL,
                    `formatted_price` TEXT NOT NULL,
                    `package_size` INTEGER NOT NULL,
                    `available_package_size` INTEGER NOT NULL,
                    `is_available_by_case` INTEGER NOT NULL,
                    `product_unit` TEXT NOT NULL,
                    `image_url` TEXT NOT NULL,
                    `promotion_code` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`promotion_code`) REFERENCES `promotions`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE)
            """
                )
            }
        }

        // Four stock-related columns on timeslot_entry, all NOT NULL and defaulting to 0 for
        // existing rows.
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """
                ALTER TABLE timeslot_entry ADD COLUMN available_quantity INTEGER NOT NULL DEFAULT 0
            """,
                    """
                ALTER TABLE timeslot_entry ADD COLUMN in_stock INTEGER NOT NULL DEFAULT 0
            """,
                    """
                ALTER TABLE timeslot_entry ADD COLUMN partially_in_stock INTEGER NOT NULL DEFAULT 0
            """,
                    """
                ALTER TABLE timeslot_entry ADD COLUMN in_stock_before_max_advanced INTEGER NOT NULL DEFAULT 0
            """
                )
            }
        }

        // Changes no schema: it only empties static_component so that table starts without rows at
        // version 19.
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """DELETE FROM static_component"""
                )
            }
        }

        // cart is rebuilt without applied_promocode, and codes move to applied_promo_code with one
        // row per cart and code. For example, cart c1 with codes A and B becomes two rows (c1, A)
        // and (c1, B), and adding (c1, A) again breaks the primary key. The DELETE runs before the
        // DROP, so with foreign key enforcement on it cascades to child tables such as cart_price.
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """DELETE FROM cart""",
                    """DROP TABLE cart""",
                    """
                CREATE TABLE `cart` (
                    `id` TEXT NOT NULL,
                    `code` TEXT NOT NULL,
                    `currency` TEXT NOT NULL,
                    `total_price` REAL NOT NULL,
                    `sub_total` REAL NOT NULL,
                    `total_points` INTEGER NOT NULL,
                    `special_actions_quantity` INTEGER NOT NULL,
                    `last_update` INTEGER NOT NULL,
                    `minimum_amount_spend` REAL NOT NULL,
                    PRIMARY KEY(`id`)
                )
            """,
                    """
                CREATE TABLE `applied_promo_code` (
                    `cart_id` TEXT NOT NULL,
                    `code` TEXT NOT NULL,
                    PRIMARY KEY(`cart_id`, `code`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }
        // stock uses the product id as its primary key, so each product has at most one stock row,
        // and the cascade drops that row with the product. missing_entry is dropped without IF
        // EXISTS, so it must already exist at version 20, and it is recreated keyed by product id
        // in the same way.
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `stock`(
                    s_id TEXT NOT NULL,
                    in_stock INTEGER NOT NULL,
                    partially_in_stock INTEGER NOT NULL,
                    in_stock_before_max_advanced INTEGER NOT NULL,
                    PRIMARY KEY(`s_id`),
                    FOREIGN KEY(`s_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )

                // Existing missing entries are discarded; the new table starts empty.
                database.execSQL(
                    "DROP TABLE missing_entry"
                )
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `missing_entry`(
                    m_id TEXT NOT NULL,
                    available_quantity INTEGER NOT NULL,
                    PRIMARY KEY(`m_id`),
                    FOREIGN KEY(`m_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }

        // Two collection point address columns, empty for existing cart details.
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE cart_details ADD COLUMN collection_point_street TEXT NOT NULL DEFAULT ''"
                )
                database.execSQL(
                    "ALTER TABLE cart_details ADD COLUMN collection_point_town TEXT NOT NULL DEFAULT ''"
                )
            }
        }
        // cart_entry is rebuilt keyed by (p_id, entry_number), so the same product may appear
        // several times with different entry numbers. Dropping a table also drops its indexes,
        // which is why both indexes are recreated afterwards. Existing entries are not copied into
        // the new table.
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                """DROP TABLE cart_entry""",
                    """
                CREATE TABLE IF NOT EXISTS `cart_entry`(
                    p_id TEXT NOT NULL,
                    quantity INTEGER NOT NULL,
                    last_update INTEGER NOT NULL,
                    state TEXT NOT NULL,
                    cart_id TEXT NOT NULL,
                    give_away INTEGER NOT NULL,
                    entry_number INTEGER NOT NULL,
                    formatted_total_price TEXT NOT NULL,
                    PRIMARY KEY(`p_id`, `entry_number`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """,
                     """CREATE INDEX IF NOT EXISTS cart_id_index ON cart_entry(cart_id)""",
                     """CREATE INDEX IF NOT EXISTS state_index ON cart_entry(state)"""
                    )
            }
        }
        // Same rebuild as 22→23, but the key becomes (p_id, give_away). Product P can now hold one
        // normal row (give_away 0) and one gift row (give_away 1), while a second normal row for P
        // breaks the key whatever its entry_number. Existing entries are discarded again.
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                """DROP TABLE cart_entry""",
                    """
                CREATE TABLE IF NOT EXISTS `cart_entry`(
                    p_id TEXT NOT NULL,
                    quantity INTEGER NOT NULL,
                    last_update INTEGER NOT NULL,
                    state TEXT NOT NULL,
                    cart_id TEXT NOT NULL,
                    give_away INTEGER NOT NULL,
                    entry_number INTEGER NOT NULL,
                    formatted_total_price TEXT NOT NULL,
                    PRIMARY KEY(`p_id`, `give_away`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """,
                    """CREATE INDEX IF NOT EXISTS cart_id_index ON cart_entry(cart_id)""",
                    """CREATE INDEX IF NOT EXISTS state_index ON cart_entry(state)"""
                )
            }
        }

        // One content value per carousel type, because type is the primary key.
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `cms_ibiza_hero_carousel`(
                    type TEXT NOT NULL,
                    content TEXT NOT NULL,
                    PRIMARY KEY(`type`)
                )
            """
                )
            }
        }
        // Existing promotions get a price to burn of 0.
        val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                ALTER TABLE promotions ADD COLUMN price_to_burn REAL NOT NULL DEFAULT 0
            """
                )
            }
        }
        // Existing carts start with a balance of 0.
        val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                ALTER TABLE cart ADD COLUMN nutri_plus_balance REAL NOT NULL DEFAULT 0
            """
                )
            }
        }
        // Three promotion columns; the badge and message texts default to empty and promo_booster
        // to 0.
        val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN promo_booster INTEGER NOT NULL DEFAULT 0"""
                )

                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN alternative_promotion_badge TEXT NOT NULL DEFAULT ''"""
                )

                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN alternative_promotion_message TEXT NOT NULL DEFAULT ''"""
                )
            }
        }
        // Existing promotions get an empty simple message.
        val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN simple_promotion_message TEXT NOT NULL DEFAULT ''"""
                )
            }
        }
        // Nullable with no default, so existing carts hold NULL here rather than 0.
        val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE cart ADD COLUMN applied_vouchers_quantity INTEGER"""
                )
            }
        }
        // Nullable text; existing carts hold NULL.
        val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE cart ADD COLUMN applied_vouchers_formatted_value TEXT"""
                )
            }
        }
        // One row per cart and empties code, with count holding how many there are; the rows
        // cascade away with their cart.
        val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `cart_empties_entity`(
                    cart_id TEXT NOT NULL,
                    code TEXT NOT NULL,
                    name TEXT NOT NULL,
                    formatted_price TEXT NOT NULL,
                    count INTEGER NOT NULL,
                    PRIMARY KEY(`cart_id`, `code`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }
        // cart_details is rebuilt with the listed columns only, which leaves out the three
        // customer_has_* flags from 2→3. The old details rows are discarded; one row per cart,
        // keyed by cart_id.
        val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """DROP TABLE `cart_details`"""
                )
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `cart_details`(
                    cart_id TEXT NOT NULL,
                    dispatch_type TEXT NOT NULL,
                    address_nick_name TEXT NOT NULL,
                    address_street TEXT NOT NULL,
                    house_number TEXT NOT NULL,
                    time_slot_code TEXT NOT NULL,
                    collection_point TEXT NOT NULL,
                    collection_point_street TEXT NOT NULL,
                    collection_point_town TEXT NOT NULL,
                    date_time_formatted TEXT NOT NULL,
                    payment_type_name TEXT NOT NULL,
                    PRIMARY KEY(`cart_id`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }
        // Each cached request gets its own AUTOINCREMENT id, so identical request texts can be
        // stored more than once.
        val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `sort_and_filter_cache` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                     `request` TEXT NOT NULL)"""
                )
            }
        }
        // Existing carousels get an empty current query.
        val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE cms_carousel ADD COLUMN current_query TEXT NOT NULL DEFAULT ''"""
                )
            }
        }
        // Both columns are nullable, so existing static components get NULL image and colour.
        val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE static_component ADD COLUMN image_url TEXT"""
                )
                database.execSQL(
                    """
                    ALTER TABLE static_component ADD COLUMN color INTEGER"""
                )
            }
        }

        // Existing products get an empty discounted price text.
        val MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN discounted_formatted_price TEXT NOT NULL DEFAULT ''
            """
                )
            }
        }

        // DROP TABLE has no IF EXISTS, so category_localized_name must exist at version 37.
        // trimIndent only strips the leading whitespace, which SQLite would ignore anyway.
        val MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    DROP TABLE category_localized_name""".trimIndent()
                )
                // Nullable, so existing cart entries get a NULL category name.
                database.execSQL(
                    """ALTER TABLE cart_entry ADD COLUMN category_name TEXT DEFAULT null""".trimIndent()
                )
            }
        }


        // cart_product is created first because the rebuilt cart_entry now has two foreign keys on
        // p_id: one to product(id) and one to cart_product(product_id). With enforcement on, an
        // entry can only be written when its product id is in both tables, and deleting either
        // parent row cascades to the entry. Entries are discarded by the drop.
        val MIGRATION_38_39 = object : Migration(38, 39) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.executeAll(
                        """
                CREATE TABLE IF NOT EXISTS `cart_product`(
                    product_id TEXT NOT NULL,
                    PRIMARY KEY(`product_id`)
                )
            """,
                        """DROP TABLE cart_entry""".trimIndent(),
                        """
                CREATE TABLE IF NOT EXISTS `cart_entry`(
                    p_id TEXT NOT NULL,
                    quantity INTEGER NOT NULL,
                    last_update INTEGER NOT NULL,
                    state TEXT NOT NULL,
                    cart_id TEXT NOT NULL,
                    give_away INTEGER NOT NULL,
                    entry_number INTEGER NOT NULL,
                    formatted_total_price TEXT NOT NULL,
                    category_name TEXT,
                    PRIMARY KEY(`p_id`, `give_away`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY (`p_id`) REFERENCES `cart_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """,
                    """CREATE INDEX IF NOT EXISTS cart_id_index ON cart_entry(cart_id)""".trimIndent(),
                    """CREATE INDEX IF NOT EXISTS state_index ON cart_entry(state)""".trimIndent(),
                    )
            }
        }
        // gift_entity is created before product because the rebuilt product references
        // gift_entity(g_code). The DELETE FROM product runs before the DROP, so with enforcement
        // on it cascades to rows that reference product, such as stock, missing_entry and
        // cart_entry. The new layout keeps discounted_formatted_price and adds gift_id.
        val MIGRATION_39_40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """
                CREATE TABLE IF NOT EXISTS `gift_entity`(
                    g_code TEXT NOT NULL,
                    g_full_promo_description TEXT NOT NULL,
                    g_is_shown INTEGER NOT NULL DEFAULT 0,
                    PRIMARY KEY(`g_code`)
                )
            """,
                    "DELETE FROM product",
                    "DROP TABLE product",
                    """
                CREATE TABLE `product` (
                `id` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `brand` TEXT NOT NULL,
                    `sub_brand` TEXT NOT NULL,
                    `max_quantity` INTEGER NOT NULL,
                    `price` REAL NOT NULL,
                    `formatted_price` TEXT NOT NULL,
                    `discounted_formatted_price` TEXT NOT NULL,
                    `package_size` INTEGER NOT NULL,
                    `available_package_size` INTEGER NOT NULL,
                    `is_available_by_case` INTEGER NOT NULL,
                    `product_unit` TEXT NOT NULL,
                    `image_url` TEXT NOT NULL,
                    `promotion_code` TEXT,
                    `gift_id` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`promotion_code`) REFERENCES `promotions`(`code`)
                        ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY (`gift_id`) REFERENCES `gift_entity`(`g_code`)
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
                )
            }
        }

        // Existing promotions get an empty offer type.
        val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE promotions ADD COLUMN offer_type TEXT NOT NULL DEFAULT ''"""
                )
            }
        }
        // The link between cart_entry and cart_product is reversed. cart_product is dropped first,
        // cart_entry is recreated with no reference to it, and cart_product is recreated pointing
        // at cart_entry(p_id, give_away). That composite reference is valid because (p_id,
        // give_away) is cart_entry's primary key, and deleting an entry cascades to its
        // cart_product row.
        val MIGRATION_41_42 = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """DROP TABLE `cart_product`""",
                    """DROP TABLE `cart_entry`""",
                    """
                CREATE TABLE IF NOT EXISTS `cart_entry`(
                    p_id TEXT NOT NULL,
                    quantity INTEGER NOT NULL,
                    last_update INTEGER NOT NULL,
                    state TEXT NOT NULL,
                    cart_id TEXT NOT NULL,
                    give_away INTEGER NOT NULL,
                    entry_number INTEGER NOT NULL,
                    formatted_total_price TEXT NOT NULL,
                    category_name TEXT,
                    PRIMARY KEY(`p_id`, `give_away`),
                    FOREIGN KEY(`cart_id`) REFERENCES `cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY(`p_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """,
                    """
                CREATE TABLE IF NOT EXISTS `cart_product`(
                    product_id TEXT NOT NULL,
                    product_give_away INT NOT NULL,
                    PRIMARY KEY(`product_id`, `product_give_away`),
                    FOREIGN KEY (`product_id`, `product_give_away`)
                        REFERENCES `cart_entry`(`p_id`, `give_away`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """,
                 """CREATE INDEX IF NOT EXISTS cart_id_index ON cart_entry(cart_id)""",
                    """CREATE INDEX IF NOT EXISTS state_index ON cart_entry(state)"""
                )
            }
        }
        // Same product layout as 39→40 except the gift_id foreign key is ON DELETE SET NULL.
        // Deleting gift G now leaves the products that pointed at G in place with gift_id NULL,
        // instead of deleting them. Product rows are still emptied and dropped first.
        val MIGRATION_42_43 = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """DELETE FROM product"""
                )
                database.execSQL(
                    """DROP TABLE product"""
                )
                database.execSQL(
                    """
                CREATE TABLE `product` (
                `id` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `brand` TEXT NOT NULL,
                    `sub_brand` TEXT NOT NULL,
                    `max_quantity` INTEGER NOT NULL,
                    `price` REAL NOT NULL,
                    `formatted_price` TEXT NOT NULL,
                    `discounted_formatted_price` TEXT NOT NULL,
                    `package_size` INTEGER NOT NULL,
                    `available_package_size` INTEGER NOT NULL,
                    `is_available_by_case` INTEGER NOT NULL,
                    `product_unit` TEXT NOT NULL,
                    `image_url` TEXT NOT NULL,
                    `promotion_code` TEXT,
                    `gift_id` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`promotion_code`) REFERENCES `promotions`(`code`)
                        ON UPDATE NO ACTION ON DELETE CASCADE,
                    FOREIGN KEY (`gift_id`) REFERENCES `gift_entity`(`g_code`)
                        ON UPDATE NO ACTION ON DELETE SET NULL
                )
            """
                )
            }
        }
        // Existing carts get an empty nutri type.
        val MIGRATION_43_44 = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                ALTER TABLE cart ADD COLUMN nutri_type TEXT NOT NULL DEFAULT ''
            """.trimIndent())
            }
        }
        // Existing gifts get an empty image URL.
        val MIGRATION_44_45 = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE gift_entity ADD COLUMN g_image_url TEXT NOT NULL DEFAULT ''""")
            }
        }

        // No foreign keys and an AUTOINCREMENT id, so several diff rows for the same product_code
        // and entry_number can coexist, and rows stay when the product or entry is removed.
        val MIGRATION_45_46 = object : Migration(45, 46) {
            override fun migrate(database: SupportSQLiteDatabase) {
               database.execSQL(
                   """
                CREATE TABLE IF NOT EXISTS `cart_entry_diff`(
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    product_code TEXT NOT NULL,
                    entry_number INTEGER NOT NULL,
                    diff INTEGER NOT NULL,
                    sync_state INTEGER NOT NULL
                )
            """
               )
            }
        }
        // Two promotion columns: an empty type code and a qualifying count of 0 for existing rows.
        val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE promotions ADD COLUMN promotion_type_code TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE promotions ADD COLUMN qualifying_count INTEGER NOT NULL DEFAULT 0")
            }
        }
        // Three formatted text columns on cart_details, empty for existing rows.
        val MIGRATION_47_48 = object : Migration(47, 48) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE cart_details ADD COLUMN date_fmt TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE cart_details ADD COLUMN slot_time_range_fmt TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE cart_details ADD COLUMN formatted_address TEXT NOT NULL DEFAULT ''")
            }
        }
        // Existing carts start with a credit amount of 0.
        val MIGRATION_48_49 = object : Migration(48, 49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE cart ADD COLUMN credit_amount REAL NOT NULL DEFAULT 0"""
                )
            }
        }

        // Existing gifts get priority 0.
        val MIGRATION_49_50 = object : Migration(49, 50) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE gift_entity ADD COLUMN g_priority INTEGER NOT NULL DEFAULT 0""")
            }
        }

        // Three product columns; existing products read as not previously bought, with empty
        // price-per-weight and available-from texts.
        val MIGRATION_50_51 = object : Migration(50, 51) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                   ALTER TABLE product ADD COLUMN previously_bought INTEGER NOT NULL DEFAULT 0
                """.trimIndent()
                )

                database.execSQL(
                    """
                   ALTER TABLE product ADD COLUMN price_per_weight TEXT NOT NULL DEFAULT ''
                """.trimIndent()
                )

                database.execSQL(
                    """
                   ALTER TABLE product ADD COLUMN available_from TEXT NOT NULL DEFAULT ''
                """.trimIndent()
                )
            }
        }

        // Adds an available_from_date text column to both stock and timeslot_entry, each statement
        // giving its own default for existing rows.
        val MIGRATION_51_52 = object : Migration(51, 52) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                   ALTER TABLE stock ADD COLUMN available_from_date TEXT NOT NULL DEFAULT 0
                """.trimIndent()
                )
                database.execSQL(
                    """
                   ALTER TABLE timeslot_entry ADD COLUMN available_from_date TEXT NOT NULL DEFAULT ''
                """.trimIndent()
                )
            }
        }

        // One banner per id, holding an image URL and an integer end value.
        val MIGRATION_52_53 = object : Migration(52, 53) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `flash_offer_banner` (
                            id TEXT NOT NULL,
                            imageUrl TEXT NOT NULL,
                            offerActivationEndDateMillis INTEGER NOT NULL,
                            PRIMARY KEY(id)
                )
            """
                )
            }
        }

        // One teaser per id; 88→89 later adds a start value next to this end value.
        val MIGRATION_53_54 = object : Migration(53, 54) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `flash_offer_teaser` (
                            id TEXT NOT NULL,
                            redemptionEndDateMillis INTEGER NOT NULL,
                            PRIMARY KEY(id)
                )
            """
                )
            }
        }

        // Camel-case column; existing products read as 0 until their rows are rewritten.
        val MIGRATION_54_55 = object : Migration(54, 55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
ALTER TABLE product ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 0
      """.trimIndent()
                )
            }
        }
        // Existing carts read as not amended.
        val MIGRATION_55_56 = object : Migration(55, 56) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                   ALTER TABLE cart ADD COLUMN is_amended INTEGER NOT NULL DEFAULT 0
                """.trimIndent()
                )
            }
        }

        // Three subscription columns on cart_details: two integer flags and a REAL threshold, all
        // 0 for existing rows.
        val MIGRATION_56_57 = object : Migration(56, 57) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
ALTER TABLE cart_details ADD COLUMN is_customer_delivery_subscriber INTEGER NOT NULL DEFAULT 0
""".trimIndent()
                )

                database.execSQL(
                    """
ALTER TABLE cart_details ADD COLUMN delivery_subscription_threshold_reached INTEGER NOT NULL DEFAULT 0
""".trimIndent()
                )

                database.execSQL(
                    """
ALTER TABLE cart_details ADD COLUMN subscription_free_gift_order_threshold REAL NOT NULL DEFAULT 0
""".trimIndent()
                )
            }
        }
        // Free gifts are keyed by code, one row per code; the last two integer columns default to
        // 0.
        val MIGRATION_57_58 = object :Migration(57,58){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `free_gift` (
                    `code` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `brand` TEXT NOT NULL,
                    `sub_brand` TEXT NOT NULL,
                    `price` REAL NOT NULL,
                    `formatted_price` TEXT NOT NULL,
                    `discounted_formatted_price` TEXT NOT NULL,
                    `product_unit` TEXT NOT NULL,
                    `image_url` TEXT NOT NULL,
                    'price_per_weight' TEXT NOT NULL,
                    'promotion_text' TEXT NOT NULL,
                    'product_proposed_packaging' INTEGER NOT NULL DEFAULT 0,
                    'is_available_by_case' INTEGER NOT NULL DEFAULT 0,
                    PRIMARY KEY('code')
                )
            """)
            }
        }
        // Four statements go through executeAll and the fifth through execSQL; both run in
        // sequence, so the effect is five ALTER TABLE steps on three tables.
        val MIGRATION_58_59 = object : Migration(58, 59) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """ALTER TABLE cart_details ADD COLUMN is_free_gift_selected INTEGER NOT NULL DEFAULT 0""",
                    """ALTER TABLE cart_details ADD COLUMN is_free_gift_lost INTEGER NOT NULL DEFAULT 0""",
                    """ALTER TABLE free_gift ADD COLUMN chosen INTEGER NOT NULL DEFAULT 0""",
                    """ALTER TABLE free_gift ADD COLUMN need_to_delete_from_basket INTEGER NOT NULL DEFAULT 0"""
                )
                database.execSQL("""ALTER TABLE product ADD COLUMN delivery_subscription_free_gift INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // Existing promotions get an activation quantity of 0.
        val MIGRATION_59_60 = object : Migration(59, 60) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE promotions ADD COLUMN activation_quantity INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // Existing products read as 0 for the low price guarantee.
        val MIGRATION_60_61 = object : Migration(60, 61) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE product ADD COLUMN is_low_price_guarantee INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // The default is 1, so every existing product starts with promo in basket enabled.
        val MIGRATION_61_62 = object : Migration(61, 62) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE product ADD COLUMN is_promo_in_basket_enabled INTEGER NOT NULL DEFAULT 1""")
            }
        }
        // Existing free gifts start with quantity 0.
        val MIGRATION_62_63 = object : Migration(62, 63) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE free_gift ADD COLUMN quantity INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // Existing free gifts get an empty promotion type.
        val MIGRATION_63_64 = object : Migration(63, 64) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE free_gift ADD COLUMN promotion_type TEXT NOT NULL DEFAULT ''""")
            }
        }
        // Existing promotions get an empty restriction type.
        val MIGRATION_64_65 = object : Migration(64, 65) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE promotions ADD COLUMN restriction_type TEXT NOT NULL DEFAULT ''""")
            }
        }
        // Existing cart details read as 0 for free gift availability.
        val MIGRATION_65_66 = object : Migration(65, 66) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE cart_details ADD COLUMN is_free_gift_available INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // The default is 1, so existing promotions show their badge icon.
        val MIGRATION_66_67 = object : Migration(66, 67) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE promotions ADD COLUMN is_badge_icon_show INTEGER NOT NULL DEFAULT 1""")
            }
        }
        // The default is 1, so existing cart details start with liquid_volume_not_reached set.
        val MIGRATION_67_68 = object : Migration(67, 68) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE cart_details ADD COLUMN liquid_volume_not_reached INTEGER NOT NULL DEFAULT 1""")
            }
        }
        // Link table between products and promotions with its own AUTOINCREMENT id and no unique
        // constraint on (p_id, promo_code), so the same pair can appear more than once. Deleting
        // either the product or the promotion cascades to the link row.
        val MIGRATION_68_69 = object : Migration(68, 69) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                CREATE TABLE IF NOT EXISTS `product_promotion` (
                     `prom_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    `p_id` TEXT NOT NULL,
                    `promo_code` TEXT NOT NULL,
                     FOREIGN KEY (`promo_code`) REFERENCES `promotions`(`code`)
                            ON UPDATE NO ACTION ON DELETE CASCADE,
                     FOREIGN KEY (`p_id`) REFERENCES `product`(`id`)
                            ON UPDATE NO ACTION ON DELETE CASCADE
                )""")
            }
        }
        // The default is 1, so existing carts start as having reached the minimum spend.
        val MIGRATION_69_70 = object : Migration(69, 70) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE cart ADD COLUMN is_minimum_spend_reached INTEGER NOT NULL DEFAULT 1""")
            }
        }
        // Mixed step: nullable subtype on static_component, an empty wallet balance on
        // cart_details, and two banner tables each keyed by type, so one row per banner type.
        val MIGRATION_70_71 = object : Migration(70, 71) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """ALTER TABLE static_component ADD COLUMN subtype INTEGER""",
                    """ALTER TABLE cart_details ADD COLUMN digital_wallet_current_balance TEXT NOT NULL DEFAULT ''""",
                    """
                CREATE TABLE IF NOT EXISTS `savings_banner_home`(
                    type TEXT NOT NULL,
                    profile TEXT NOT NULL,
                    is_loyalty INTEGER NOT NULL,
                    is_login INTEGER NOT NULL,
                    PRIMARY KEY(type)
                )
            """,
                    """
                CREATE TABLE IF NOT EXISTS `complete_my_profile_banner`(
                    type TEXT NOT NULL,
                    is_loyalty INTEGER NOT NULL,
                    is_login INTEGER NOT NULL,
                    PRIMARY KEY(type)
                )
            """
                )
            }
        }
        val MIGRATION_71_72 = object : Migration(71, 72) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The same column name as the one added to cart_details in 70→71, now on cart as
                // well.
                database.execSQL("""ALTER TABLE cart ADD COLUMN digital_wallet_current_balance TEXT NOT NULL DEFAULT ''""")
                // One spend band banner per type, with integer flags for loyalty, login and expiry
                // plus a reward text.
                database.execSQL("""
                CREATE TABLE IF NOT EXISTS `spend_band_home_banner`(
                    type TEXT NOT NULL,
                    is_loyalty INTEGER NOT NULL,
                    is_login INTEGER NOT NULL,
                    is_banner_expired INTEGER NOT NULL,
                    reward TEXT NOT NULL,
                    PRIMARY KEY(type)
                )
            """)
            }
        }
        // Nullable with an explicit NULL default, so existing profile banners have no earning
        // points.
        val MIGRATION_72_73 = object : Migration(72, 73) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE complete_my_profile_banner ADD COLUMN earning_points INTEGER DEFAULT NULL
                """
                )
            }
        }
        // Same shape as cms_ibiza_hero_carousel: one content value per type.
        val MIGRATION_73_74 = object : Migration(73, 74) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                CREATE TABLE IF NOT EXISTS `cms_home_dashboard_carousel`(
                    type TEXT NOT NULL,
                    content TEXT NOT NULL,
                    PRIMARY KEY(`type`)
                )
            """)
            }
        }
        // cart is rebuilt in one CREATE that gathers the columns previously added by ALTER TABLE
        // from 26→27 to 71→72, with the same defaults. The DELETE before the DROP cascades to the
        // cart's child tables when foreign key enforcement is on, so all cart data is gone after
        // this step.
        val MIGRATION_74_75 = object : Migration(74, 75) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""DELETE FROM cart""".trimIndent())
                database.execSQL("""DROP TABLE cart""".trimIndent())
                database.execSQL("""CREATE TABLE `cart` (
            `id` TEXT NOT NULL,
            `code` TEXT NOT NULL,
            `currency` TEXT NOT NULL,
            `total_price` REAL NOT NULL,
            `sub_total` REAL NOT NULL,
            `total_points` INTEGER NOT NULL,
            `special_actions_quantity` INTEGER NOT NULL,
            `last_update` INTEGER NOT NULL,
            `minimum_amount_spend` REAL NOT NULL,
            `nutri_plus_balance` REAL NOT NULL DEFAULT 0,
            `nutri_type` TEXT NOT NULL DEFAULT '',
            `applied_vouchers_quantity` INTEGER,
            `applied_vouchers_formatted_value` TEXT,
            `credit_amount` REAL NOT NULL DEFAULT 0,
            `is_amended` INTEGER NOT NULL DEFAULT 0,
            `is_minimum_spend_reached` INTEGER NOT NULL DEFAULT 1,
            `digital_wallet_current_balance` TEXT NOT NULL DEFAULT '',
            PRIMARY KEY(`id`)
        )
    """)
            }
        }
        // Existing cart details get an empty address uid.
        val MIGRATION_75_76 = object : Migration(75, 76) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE cart_details ADD COLUMN address_uid TEXT NOT NULL DEFAULT ''""")
            }
        }
        // Three cms_component columns: an empty page id and image width and height of 0.
        val MIGRATION_76_77 = object : Migration(76, 77) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""ALTER TABLE cms_component ADD COLUMN csp_page_id TEXT NOT NULL DEFAULT ''""")
                database.execSQL("""ALTER TABLE cms_component ADD COLUMN image_width INTEGER NOT NULL DEFAULT 0""")
                database.execSQL("""ALTER TABLE cms_component ADD COLUMN image_height INTEGER NOT NULL DEFAULT 0""")
            }
        }
        // Two cart columns: a tier percent of 0 and an empty month text.
        val MIGRATION_77_78 = object : Migration(77, 78) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE cart ADD COLUMN nutriplus_tier_percent INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE cart ADD COLUMN current_month TEXT NOT NULL DEFAULT ''")
            }
        }
        // Nullable; existing hero carousel rows get NULL.
        val MIGRATION_78_79 = object : Migration(78, 79) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_ibiza_hero_carousel ADD COLUMN subtype INTEGER DEFAULT NULL
                """
                )
            }
        }
        // Existing products read as having no plastic fee.
        val MIGRATION_79_80 = object : Migration(79, 80) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN has_plastic_fee INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }
        // Four columns across product, cart_entry and cart; the blank lines inside the strings are
        // whitespace and do not affect the statements.
        val MIGRATION_80_81 = object :Migration(80, 81) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """
                    ALTER TABLE product ADD COLUMN discounted_price REAL NOT NULL DEFAULT 0
                """,
                    """
                    
                    ALTER TABLE cart_entry ADD COLUMN unit_price REAL NOT NULL DEFAULT 0
                """,
                    """
                    
                    ALTER TABLE cart ADD COLUMN previous_order_code TEXT NOT NULL DEFAULT ''
                """,
                    """
                    ALTER TABLE product ADD COLUMN littleLion INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }

        // Existing hero carousel rows get an empty body.
        val MIGRATION_81_82 = object : Migration(81, 82){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_ibiza_hero_carousel ADD COLUMN body TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }

        // Two cart_details columns: a REAL value and a flag, both 0 for existing rows.
        val MIGRATION_82_83 = object : Migration(82,83){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN mov_time_slot_value REAL NOT NULL DEFAULT 0
                """
                )
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN is_mov_time_slot_selected INTEGER NOT NULL DEFAULT 0
                """
                )

            }
        }
        // Two cart_details columns: a REAL difference of 0 and an empty formatted text.
        val MIGRATION_83_84 = object : Migration(83,84){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN mov_diff_double_value REAL NOT NULL DEFAULT 0
                """
                )
                database.execSQL(
                    """
                    ALTER TABLE cart_details ADD COLUMN mov_formatted_double_value TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }
        // Existing components read as 0 for show_title.
        val MIGRATION_84_85 = object : Migration(84,85){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_component ADD COLUMN show_title INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }

        // Nullable; existing hero carousel rows have no discount.
        val MIGRATION_85_86 = object : Migration(85,86){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cms_ibiza_hero_carousel ADD COLUMN discount TEXT DEFAULT NULL
                """
                )
            }
        }
        // Mixed-case column name, which entity mappings must match exactly.
        val MIGRATION_86_87 = object : Migration(86,87){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart ADD COLUMN boostConnect_tier_percent INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }
        // Existing products get an empty old price per weight.
        val MIGRATION_87_88 = object : Migration(87,88){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN old_price_per_weight TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }

        // Existing teasers get a start value of 0.
        val MIGRATION_88_89 = object : Migration(88,89){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE flash_offer_teaser ADD COLUMN redemptionStartDateMillis INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }
        // Stored as TEXT; existing carts get an empty mini cart subtotal.
        val MIGRATION_89_90 = object : Migration(89,90){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE cart ADD COLUMN mini_cart_sub_total TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }
        // Existing promotions read as 0.
        val MIGRATION_90_91 = object : Migration(90,91){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE promotions ADD COLUMN isMassZenreTor INTEGER NOT NULL DEFAULT 0
                """
                )
            }
        }
        // Stored as TEXT; existing products get an empty warrantyTax.
        val MIGRATION_91_92 = object : Migration(91,92){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE product ADD COLUMN warrantyTax TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }
        // Four text columns on cms_component, each empty for existing rows; this is the last step,
        // so 93 is the highest version these migrations reach.
        val MIGRATION_92_93 = object : Migration(92,93){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.executeAll(
                    """
                    ALTER TABLE cms_component ADD COLUMN gambit_slot_type TEXT NOT NULL DEFAULT ''
                """,
                    """
                    ALTER TABLE cms_component ADD COLUMN gambit_page_type TEXT NOT NULL DEFAULT ''
                """,
                    """
                    ALTER TABLE cms_component ADD COLUMN gambit_id TEXT NOT NULL DEFAULT ''
                """,
                    """
                    ALTER TABLE cms_component ADD COLUMN gambit_position TEXT NOT NULL DEFAULT ''
                """
                )
            }
        }

    }
}
