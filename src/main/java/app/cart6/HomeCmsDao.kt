/*
 * Stores and reads CMS content in Room tables: components with their carousels and deep links,
 * carousel product links, static components, hero and dashboard carousels, and two banner tables.
 * Writes go through insertion adapters (INSERT OR REPLACE) and shared DELETE/UPDATE statements,
 * all created once in init. Each write runs inside a transaction that is ended in a finally block.
 * Reads acquire a pooled RoomSQLiteQuery and pass it, with this DAO, to a callable wrapped as a
 * Flowable that re-queries when its listed tables change, or as a one-shot Single or Maybe.
 * Completable methods defer their insert until subscription.
 */
package app.cart6

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.cms.entity.CmsCarouselData
import app.cms.entity.CmsComponentDeepLink
import app.cms.entity.CmsComponentEntity
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.CmsProductEntity
import app.cms.entity.CompleteMyProfileBannerEntity
import app.cms.entity.SavingsBannerEntity
import app.cms.entity.QuavoLixHomeBannerEntity
import app.cms.entity.StaticComponentEntity
import cart.MissingEntry2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Every statement and query runs against the database passed in here. The method names come from
 * CartDao and do not say which table is touched, so read each body; for example, saveCoupon
 * inserts a cms_component row and insertAddress inserts a cms_carousel row.
 */
class HomeCmsDao(val database: RoomDatabase) : CartDao {
    /**
     * Insertion adapters are assigned once in init, and each one compiles an INSERT OR REPLACE for
     * a single table and binds one entity per call. A new row that conflicts on a unique or
     * primary key replaces the old row instead of raising a constraint error.
     */
    val cmsProductInsertAdapter: EntityInsertionAdapter<CmsProductEntity>
    val staticComponentInsertAdapter: EntityInsertionAdapter<StaticComponentEntity>
    val cmsComponentInsertAdapter: EntityInsertionAdapter<CmsComponentEntity>
    val cmsCarouselInsertAdapter: EntityInsertionAdapter<CmsCarouselData>
    val cmsDeeplinkInsertAdapter: EntityInsertionAdapter<CmsComponentDeepLink>

    /**
     * No method of this class calls these three adapters directly. The Completable methods pass
     * this DAO to their callables, which can reach these public fields.
     */
    val ibizaHeroCarouselInsertAdapter: EntityInsertionAdapter<CmsIbizaHeroCarouselEntity>
    val savingsBannerHomeInsertAdapter: EntityInsertionAdapter<SavingsBannerEntity>
    val completeMyProfileBannerInsertAdapter: EntityInsertionAdapter<CompleteMyProfileBannerEntity>


    /**
     * Like the adapters above, this one is not called directly by any method here and is reachable
     * through this DAO.
     */
    val homeDashboardCarouselInsertAdapter: EntityInsertionAdapter<CmsHomeDashboardCarouselEntity>

    /**
     * Shared statements are compiled on first acquire and then reused. acquire() hands out the
     * statement, arguments are bound after it, and release() must follow in a finally block so the
     * next caller gets the same compiled statement back.
     */
    val cmsCarouselUpdateAdapter: SharedSQLiteStatement
    val cmsComponentDeleteAdapter: SharedSQLiteStatement
    val staticComponentDeleteAdapter: SharedSQLiteStatement
    /**
     * Both statements work on cms_ibiza_hero_carousel: the first empties the table, and the next
     * one removes only the rows whose type equals the bound argument.
     */
    val ibizaHeroCarouselDeleteAdapter: SharedSQLiteStatement
    val ibizaHeroCarouselTypeDeleteAdapter: SharedSQLiteStatement
    val savingsBannerHomeDeleteAdapter: SharedSQLiteStatement
    val completeMyProfileBannerDeleteAdapter: SharedSQLiteStatement

    val homeDashboardCarouselTypeDeleteAdapter: SharedSQLiteStatement
    /**
     * Rewrites current_query on every cms_carousel row without deleting any row or changing the
     * paging counts.
     */
    val cmsCarouselQueryResetAdapter: SharedSQLiteStatement
    val cmsProductDeleteAdapter: SharedSQLiteStatement

    /**
     * Empties cms_component. The cms_carousel and cms_deeplink rows stay, but observeCount starts
     * its LEFT JOINs from cms_component, so those rows stop appearing there.
     */
    override fun clearPendingChanges() {
        // Room's guard against running this blocking write inside a suspending transaction. It
        // runs before the statement is acquired, so a failed check leaves nothing to release.
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.cmsComponentDeleteAdapter.acquire()
        // The outer try only guarantees release. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.cmsComponentDeleteAdapter.release(acquire)
        }
    }

    /**
     * Returns a deferred Completable: nothing is written until it is subscribed, and each new
     * subscription runs the callable again. The callable receives this DAO and the entity, and it
     * runs on whatever scheduler the subscriber chooses.
     */
    override fun updateItem(item: CompleteMyProfileBannerEntity): Completable {
        return Completable.fromCallable(UpdateItemCallable(this, item))
    }

    /**
     * Inserts one static_component row. insert() acquires, binds and releases the adapter's
     * statement itself, so this method only opens and ends the transaction around it.
     */
    override fun saveItem(item: StaticComponentEntity) {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.staticComponentInsertAdapter.insert(item)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }

    /**
     * Emits the whole static_component table when subscribed, and again after each committed write
     * to that table. The true argument makes Room run the query inside a transaction.
     */
    override fun observeItems(): Flowable<List<StaticComponentEntity>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM static_component", 0)
        return RxRoom.createFlowable(
            this.database,
            true,
            arrayOf<String>("static_component"),
            QuantityChangeAction(this, acquire)
        )
    }

    /**
     * Deletes the cms_home_dashboard_carousel rows whose type equals key; if no row matches,
     * nothing is deleted and no error is raised. The argument is bound before the transaction
     * starts, and the statement is released even if beginTransaction throws.
     */
    override fun removeItem(key: String) {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.homeDashboardCarouselTypeDeleteAdapter.acquire()
        acquire.bindString(1, key)
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.homeDashboardCarouselTypeDeleteAdapter.release(acquire)
        }
    }

    /**
     * Same steps as removeItem, but on cms_ibiza_hero_carousel: only the rows whose type equals
     * itemId are removed. flushTotals empties the whole table instead.
     */
    override fun deleteItemsByKey(itemId: String) {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.ibizaHeroCarouselTypeDeleteAdapter.acquire()
        acquire.bindString(1, itemId)
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.ibizaHeroCarouselTypeDeleteAdapter.release(acquire)
        }
    }

    /**
     * One-shot read of the cms_component rows whose type_code is either of the two teaser carousel
     * codes. As a Single it reads once per subscription and does not re-emit when the table
     * changes, unlike the Flowable reads.
     */
    override fun observeSelection(): Single<List<CmsComponentEntity>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cms_component\n        WHERE type_code = 'MobileCategoryProductsCarouselWithTeaserComponent' OR\n          type_code = 'MobileProductCarouselWithTeaserComponent'\n    ", 0)
        return RxRoom.createSingle(
            BannerMessageItem(
                this,
                acquire
            )
        )
    }

    /**
     * Reads the matching component joined with its cms_carousel row. The LEFT JOIN keeps a
     * component that has no carousel row and leaves the carousel columns null. A null uid binds
     * NULL, and uid = NULL is never true in SQL, so no rows match. Maybe.fromCallable completes
     * empty when the callable returns null, and this read does not follow table changes.
     */
    override fun observeByKey(uid: String?): Maybe<List<Any?>?> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cms_component LEFT JOIN cms_carousel ON cms_component.uid = cms_carousel.carousel_uid\n        WHERE (type_code = 'MobileProductCarouselWithTeaserComponent' OR\n        type_code = 'MobileCategoryProductsCarouselWithTeaserComponent') AND\n              uid = ?\n    ", 1)
        if (uid == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, uid)
        }
        return Maybe.fromCallable(ProductDetailsActions(
                this,
                acquire
            ))
    }

    /**
     * Loads the products of one carousel, meaning the cms_products rows whose c_uid equals
     * carouselId. Product and stock are INNER JOINs, so an entry with no product or stock row is
     * dropped. Promotions and missing_entry are LEFT JOINs, so their columns are null when nothing
     * matches. Rows come back in cms_products rowid order, and a null carouselId matches nothing.
     */
    override fun loadByKey(carouselId: String?): Single<List<Any?>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT * FROM cms_products INNER JOIN product ON cms_products.c_product_id = product.id\n                                   INNER JOIN stock ON product.id = stock.s_id\n                                   LEFT JOIN (SELECT *\n                                        FROM product_promotion LIMIT 1) product_promotion \n                                            ON product.id = product_promotion.p_id  \n                                   LEFT JOIN promotions ON product.promotion_code = promotions.code\n                                   LEFT JOIN missing_entry ON product.id = missing_entry.m_id\n        WHERE cms_products.c_uid = ?\n        ORDER BY cms_products.rowid\n    ", 1)
        if (carouselId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, carouselId)
        }
        return RxRoom.createSingle(
            LaunchInteractor(
                this,
                acquire
            )
        )
    }

    /**
     * Empties cms_products, which removes the product links of every carousel. The product, stock
     * and promotion tables that loadByKey joins are not touched.
     */
    override fun resetSelection() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.cmsProductDeleteAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.cmsProductDeleteAdapter.release(acquire)
        }
    }

    /**
     * Overwrites the paging data of one existing cms_carousel row and never creates a row.
     * Example: (40, 10, 4, uid = "c1", carouselId = "q") sets total_products to 40, page_size to
     * 10, total_pages to 4 and current_query to "q" on the row whose carousel_uid is "c1". If no
     * row has that uid, nothing changes.
     */
    override fun updateQuantityAndPrice(
        totalProducts: Int,
        pageSize: Int,
        totalPages: Int,
        uid: String?,
        carouselId: String?
    ) {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.cmsCarouselUpdateAdapter.acquire()
        // Each Int is widened to Long, as bindLong needs, so no value is lost. The index order
        // follows the SET clause, not the insert adapter's column order.
        acquire.bindLong(1, totalProducts.toLong())
        acquire.bindLong(2, pageSize.toLong())
        acquire.bindLong(3, totalPages.toLong())
        // carouselId fills current_query (index 4) and uid selects the row (index 5). If these two
        // were swapped, the WHERE clause would match on carouselId instead.
        if (carouselId == null) {
            acquire.bindNull(4)
        } else {
            acquire.bindString(4, carouselId)
        }
        // A null uid makes the WHERE clause never true, so the update touches no rows.
        if (uid == null) {
            acquire.bindNull(5)
        } else {
            acquire.bindString(5, uid)
        }
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.cmsCarouselUpdateAdapter.release(acquire)
        }
    }

    /**
     * Empties savings_banner_home, the table that observeTotals reads. The transaction and release
     * steps are the same as in the other delete methods.
     */
    override fun clearSelection() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.savingsBannerHomeDeleteAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.savingsBannerHomeDeleteAdapter.release(acquire)
        }
    }

    /**
     * Inserts one cms_products link made of a carousel id and a product id. loadByKey finds these
     * links by c_uid, and a conflicting row is replaced.
     */
    override fun insertOrder(relation: CmsProductEntity) {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.cmsProductInsertAdapter.insert(relation)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }

    /**
     * Deferred insert of a cms_home_dashboard_carousel entity. It runs on each subscription,
     * through a callable built from this DAO and the item.
     */
    override fun insertDiscount(item: CmsHomeDashboardCarouselEntity): Completable {
        return Completable.fromCallable(ViewDataBindingBase(this, item))
    }

    /**
     * Emits the savings_banner_home row, and emits again after each committed write to that table.
     */
    override fun observeTotals(): Flowable<SavingsBannerEntity> {
        // LIMIT 1 with no ORDER BY returns an unspecified row if the table holds more than one.
        // With an empty table nothing is emitted until a row is written.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM savings_banner_home LIMIT 1", 0)
        // Passing false means the query is not wrapped in a transaction, unlike observeItems and
        // observeCount, which pass true.
        return RxRoom.createFlowable(
            this.database,
            false,
            arrayOf<String>("savings_banner_home"),
            FraudRepository(this, acquire)
        )
    }

    /**
     * Empties complete_my_profile_banner, the table that observeDelivery reads.
     */
    override fun refreshTotals() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.completeMyProfileBannerDeleteAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.completeMyProfileBannerDeleteAdapter.release(acquire)
        }
    }

    /**
     * Empties cms_ibiza_hero_carousel of every type. deleteItemsByKey removes only the rows of one
     * type.
     */
    override fun flushTotals() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.ibizaHeroCarouselDeleteAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.ibizaHeroCarouselDeleteAdapter.release(acquire)
        }
    }

    /**
     * Emits every cms_component row together with its carousel and deep-link columns. All three
     * tables are listed, so a write to any of them re-runs the query. The LEFT JOINs keep
     * components that have no carousel or deep link. A uid with more than one matching row in a
     * joined table appears once per match.
     */
    override fun observeCount(): Flowable<List<Any?>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cms_component LEFT JOIN cms_carousel ON cms_component.uid = cms_carousel.carousel_uid\n                           LEFT JOIN cms_deeplink ON cms_component.uid = cms_deeplink.deeplink_uid\n    ", 0)
        return RxRoom.createFlowable(
            this.database,
            true,
            arrayOf<String>("cms_component", "cms_carousel", "cms_deeplink"),
            ExpandStateViewModel(
                this,
                acquire
            )
        )
    }

    /**
     * Inserts one cms_carousel row keyed by carousel_uid. observeByKey and observeCount join this
     * row to cms_component.uid, and updateQuantityAndPrice rewrites its counts later.
     */
    override fun insertAddress(entity: CmsCarouselData) {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.cmsCarouselInsertAdapter.insert(entity)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }

    /**
     * Emits all cms_ibiza_hero_carousel rows when subscribed and after each committed change to
     * that table.
     */
    override fun observeSummary(): Flowable<List<CmsIbizaHeroCarouselEntity>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cms_ibiza_hero_carousel", 0)
        return RxRoom.createFlowable(
            this.database,
            false,
            arrayOf<String>("cms_ibiza_hero_carousel"),
            IbizaHeroCarouselCallable(
                this,
                acquire
            )
        )
    }

    /**
     * Deferred insert of a SavingsBannerEntity through its callable; each subscription runs the
     * insert again.
     */
    override fun insertPromotion(promotion: SavingsBannerEntity): Completable {
        return Completable.fromCallable(ProductListingViewModel(this, promotion))
    }

    /**
     * The UPDATE has no WHERE clause, so every cms_carousel row is affected. The uid and paging
     * columns keep their values.
     */
    override fun clearPromotions() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.cmsCarouselQueryResetAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.cmsCarouselQueryResetAdapter.release(acquire)
        }
    }

    /**
     * Emits the complete_my_profile_banner row and emits again after changes to that table. The
     * query is not run in a transaction.
     */
    override fun observeDelivery(): Flowable<CompleteMyProfileBannerEntity> {
        // Reads at most one row; with an empty table nothing is emitted.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM complete_my_profile_banner LIMIT 1", 0)
        return RxRoom.createFlowable(
            this.database,
            false,
            arrayOf<String>("complete_my_profile_banner"),
            CompleteMyProfileBannerCallable(this, acquire)
        )
    }

    /**
     * Emits every cms_home_dashboard_carousel row whenever that table changes. removeItem deletes
     * from this table by type.
     */
    override fun observeFees(): Flowable<List<CmsHomeDashboardCarouselEntity>> {
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cms_home_dashboard_carousel", 0)
        return RxRoom.createFlowable(
            this.database,
            false,
            arrayOf<String>("cms_home_dashboard_carousel"),
            HomeDashboardCarouselCallable(this, acquire)
        )
    }

    /**
     * Inserts one cms_deeplink row keyed by deeplink_uid. observeCount joins that column to
     * cms_component.uid.
     */
    override fun saveBundle(cmsComponentDeepLink: CmsComponentDeepLink) {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.cmsDeeplinkInsertAdapter.insert(cmsComponentDeepLink)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }

    /**
     * Empties static_component. Subscribers of observeItems get a new emission after the commit.
     */
    override fun clearBundles() {
        this.database.assertNotSuspendingTransaction()
        val acquire: SupportSQLiteStatement = this.staticComponentDeleteAdapter.acquire()
        try {
            this.database.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                this.database.setTransactionSuccessful()
            } finally {
                this.database.endTransaction()
            }
        } finally {
            this.staticComponentDeleteAdapter.release(acquire)
        }
    }

    /**
     * Inserts one cms_component row; the adapter stores showTitle as 1 or 0.
     */
    override fun saveCoupon(cmsComponentEntity: CmsComponentEntity) {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.cmsComponentInsertAdapter.insert(cmsComponentEntity)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }

    /**
     * Deferred insert of a CmsIbizaHeroCarouselEntity through its callable, run again on each
     * subscription.
     */
    override fun insertSlot(entity: CmsIbizaHeroCarouselEntity): Completable {
        return Completable.fromCallable(AccountDetailsHolder(this, entity))
    }


    /**
     * Builds every adapter and shared statement. The fields are vals, so each one is assigned here
     * exactly once before any method can read it. Each object only supplies its SQL, and compiling
     * happens when the statement is first acquired.
     */
    init {
        // Binds carouselId to c_uid and productId to c_product_id. A null value is bound as SQL
        // NULL rather than skipped, so each placeholder keeps its fixed index.
        this.cmsProductInsertAdapter = object : EntityInsertionAdapter<CmsProductEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `cms_products` (`c_uid`,`c_product_id`) VALUES (?,?)"
            }

            // insert() calls this once per entity. Parameter indices are 1-based and must follow
            // the column list in createQuery.
            override fun bind(
                statement: SupportSQLiteStatement,
                entity: CmsProductEntity
            ) {
                if (entity.carouselId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.carouselId)
                }
                if (entity.productId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.productId)
                }
            }
        }
        // Nine placeholders in column order. iconId and type are non-null Ints and are bound
        // directly. subtype and color are nullable, so they are copied to locals first to let the
        // null check smart-cast before bindLong.
        this.staticComponentInsertAdapter =
            object : EntityInsertionAdapter<StaticComponentEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `static_component` (`id`,`icon_id`,`type`,`subtype`,`message`,`title`,`deep_link`,`image_url`,`color`) VALUES (?,?,?,?,?,?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: StaticComponentEntity
                ) {
                    if (entity.id == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.id)
                    }
                    statement.bindLong(2, entity.iconId.toLong())
                    statement.bindLong(3, entity.type.toLong())
                    val subtype: Int? = entity.subtype
                    if (subtype == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, subtype.toLong())
                    }
                    if (entity.message == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, entity.message)
                    }
                    if (entity.title == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, entity.title)
                    }
                    if (entity.deepLink == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, entity.deepLink)
                    }
                    if (entity.imageUrl == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, entity.imageUrl)
                    }
                    val color: Int? = entity.color
                    if (color == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, color.toLong())
                    }
                }
            }
        // Seventeen placeholders in column order. Most columns are nullable strings. imageWidth
        // and imageHeight are bound as numbers, and showTitle as 1 for true and 0 for false,
        // because SQLite has no boolean type.
        this.cmsComponentInsertAdapter =
            object : EntityInsertionAdapter<CmsComponentEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `cms_component` (`uid`,`slot`,`name`,`type_code`,`title`,`content`,`teaser_name`,`teaser_link`,`max_item_to_display`,`csp_page_id`,`image_width`,`image_height`,`show_title`,`gambit_slot_type`,`gambit_page_type`,`gambit_id`,`gambit_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CmsComponentEntity
                ) {
                    if (entity.uid == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.uid)
                    }
                    if (entity.slot == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.slot)
                    }
                    if (entity.name == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, entity.name)
                    }
                    if (entity.type == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, entity.type)
                    }
                    if (entity.title == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, entity.title)
                    }
                    if (entity.content == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, entity.content)
                    }
                    if (entity.teaserName == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, entity.teaserName)
                    }
                    if (entity.teaserLink == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, entity.teaserLink)
                    }
                    if (entity.maxItemToDisplay == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, entity.maxItemToDisplay)
                    }
                    if (entity.cspPageId == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, entity.cspPageId)
                    }
                    statement.bindLong(11, entity.imageWidth.toLong())
                    statement.bindLong(12, entity.imageHeight.toLong())
                    statement.bindLong(13, (if (entity.showTitle) 1 else 0).toLong())
                    if (entity.gambitSlotType == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, entity.gambitSlotType)
                    }
                    if (entity.gambitPageType == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, entity.gambitPageType)
                    }
                    if (entity.gambitId == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindString(16, entity.gambitId)
                    }
                    if (entity.gambitPosition == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindString(17, entity.gambitPosition)
                    }
                }
            }
        // The column order here is total_pages, page_size, total_products, the reverse of the SET
        // order in updateQuantityAndPrice. Indices 2 to 4 must follow this list.
        this.cmsCarouselInsertAdapter =
            object : EntityInsertionAdapter<CmsCarouselData>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `cms_carousel` (`carousel_uid`,`total_pages`,`page_size`,`total_products`,`current_query`) VALUES (?,?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CmsCarouselData
                ) {
                    if (entity.uid == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.uid)
                    }
                    statement.bindLong(2, entity.totalPages.toLong())
                    statement.bindLong(3, entity.pageSize.toLong())
                    statement.bindLong(4, entity.totalProducts.toLong())
                    if (entity.currentQuery == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, entity.currentQuery)
                    }
                }
            }
        // Two columns: deeplink_uid comes from entity.uid and deeplink comes from entity.link.
        this.cmsDeeplinkInsertAdapter =
            object : EntityInsertionAdapter<CmsComponentDeepLink>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `cms_deeplink` (`deeplink_uid`,`deeplink`) VALUES (?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CmsComponentDeepLink
                ) {
                    if (entity.uid == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.uid)
                    }
                    if (entity.link == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.link)
                    }
                }
            }
        object : EntityInsertionAdapter<MissingEntry2>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `missing_entry` (`m_id`,`available_quantity`) VALUES (?,?)"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: MissingEntry2
            ) {
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
                statement.bindLong(2, entity.availableQuantity.toLong())
            }
        }

        // Five columns. subtype is the only numeric one, and it is copied to a local so the null
        // check and the bind use the same value.
        this.ibizaHeroCarouselInsertAdapter =
            object : EntityInsertionAdapter<CmsIbizaHeroCarouselEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `cms_ibiza_hero_carousel` (`type`,`content`,`subtype`,`body`,`discount`) VALUES (?,?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CmsIbizaHeroCarouselEntity
                ) {
                    if (entity.type == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.type)
                    }
                    if (entity.content == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.content)
                    }
                    val subtype: Int? = entity.subtype
                    if (subtype == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, subtype.toLong())
                    }
                    if (entity.body == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, entity.body)
                    }
                    if (entity.discount == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, entity.discount)
                    }
                }
            }
        // Four placeholders; isLoyalty and isLogin are bound as numbers at indices 3 and 4.
        this.savingsBannerHomeInsertAdapter =
            object : EntityInsertionAdapter<SavingsBannerEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `savings_banner_home` (`type`,`profile`,`is_loyalty`,`is_login`) VALUES (?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: SavingsBannerEntity
                ) {
                    if (entity.id == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.id)
                    }
                    if (entity.type == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.type)
                    }
                    statement.bindLong(3, entity.isLoyalty.toLong())
                    statement.bindLong(4, entity.isLogin.toLong())
                }
            }
        // earningPoints may be null and is then bound as NULL; the two flags are bound as numbers.
        this.completeMyProfileBannerInsertAdapter =
            object : EntityInsertionAdapter<CompleteMyProfileBannerEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `complete_my_profile_banner` (`type`,`is_loyalty`,`is_login`,`earning_points`) VALUES (?,?,?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CompleteMyProfileBannerEntity
                ) {
                    if (entity.id == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.id)
                    }
                    statement.bindLong(2, entity.isLoyalty.toLong())
                    statement.bindLong(3, entity.isLogin.toLong())
                    val earningPoints: Int? = entity.earningPoints
                    if (earningPoints == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, earningPoints.toLong())
                    }
                }
            }
        object : EntityInsertionAdapter<QuavoLixHomeBannerEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `spend_band_home_banner` (`type`,`is_loyalty`,`is_login`,`is_banner_expired`,`reward`) VALUES (?,?,?,?,?)"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: QuavoLixHomeBannerEntity
            ) {
                statement.bindNull(1)
                statement.bindLong(2, 0)
                statement.bindLong(3, 0)
                statement.bindLong(4, 0)
                statement.bindNull(5)
            }
        }

        // Two nullable string columns, type and content. removeItem deletes rows by this same type
        // column.
        this.homeDashboardCarouselInsertAdapter =
            object : EntityInsertionAdapter<CmsHomeDashboardCarouselEntity>(database) {
                override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `cms_home_dashboard_carousel` (`type`,`content`) VALUES (?,?)"
                }

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CmsHomeDashboardCarouselEntity
                ) {
                    if (entity.type == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.type)
                    }
                    if (entity.content == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.content)
                    }
                }
            }
        // Five placeholders: the three counts, then current_query, then carousel_uid in the WHERE
        // clause. updateQuantityAndPrice binds them in that order.
        this.cmsCarouselUpdateAdapter = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "\n        UPDATE cms_carousel\n        SET total_products = ?, page_size = ?,\n            total_pages = ?, current_query = ?\n        WHERE carousel_uid = ?\n    "
            }
        }
        // clearPendingChanges runs this statement with no arguments.
        this.cmsComponentDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM cms_component"
                }
            }
        // clearBundles runs this statement.
        this.staticComponentDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM static_component"
                }
            }
        // flushTotals runs this statement.
        this.ibizaHeroCarouselDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM cms_ibiza_hero_carousel"
                }
            }
        // The type argument is bound by deleteItemsByKey.
        this.ibizaHeroCarouselTypeDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM cms_ibiza_hero_carousel WHERE type = ?"
                }
            }
        // clearSelection runs this statement.
        this.savingsBannerHomeDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM savings_banner_home"
                }
            }
        // refreshTotals runs this statement.
        this.completeMyProfileBannerDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM complete_my_profile_banner"
                }
            }
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM spend_band_home_banner"
            }
        }
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM cms_home_dashboard_carousel"
            }
        }

        // removeItem binds this statement with the type to delete.
        this.homeDashboardCarouselTypeDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM cms_home_dashboard_carousel WHERE type = ?"
                }
            }
        // Has no WHERE clause and no parameters; clearPromotions runs it.
        this.cmsCarouselQueryResetAdapter = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "UPDATE cms_carousel SET current_query =''"
            }
        }
        // resetSelection uses this statement to empty all carousel product links.
        this.cmsProductDeleteAdapter =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String {
                    return "DELETE FROM cms_products"
                }
            }
    }

}
