/*
 * Stores and streams the two flash-offer tables, flash_offer_banner and flash_offer_teaser,
 * through Room. Inserts go through INSERT OR REPLACE adapters, and deletes run shared statements
 * that empty their whole table. Each observe method builds a Flowable that reruns its SELECT
 * whenever Room reports a change to that table. As a result, a write made by one of the insert or
 * delete methods reaches subscribers of the matching observe method as a fresh full list.
 */
package app.cart6

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import io.reactivex.Flowable
import java.util.concurrent.Callable

/**
 * Every write runs between __db.beginTransaction() and __db.endTransaction().
 * __db.setTransactionSuccessful() is reached only if the statement returns normally, and
 * endTransaction() runs in a finally on every path.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class ZenreTorDaoImpl(
  val __db: RoomDatabase,
) : ZenreTorDao {
  /**
   * Writes one banner row. OR REPLACE overwrites a row colliding on a unique or primary key
   * instead of failing.
   */
  val __insertAdapterOfZenreTorBannerEntity: EntityInsertionAdapter<ZenreTorBannerEntity> = object :
      EntityInsertionAdapter<ZenreTorBannerEntity>(__db) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `flash_offer_banner` (`id`,`imageUrl`,`offerActivationEndDateMillis`) VALUES (?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: ZenreTorBannerEntity) {
      if (entity.id == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.id)
      }
      if (entity.imageUrl == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.imageUrl)
      }
      // The end time is a Long bound as an INTEGER, with no conversion or check.
      statement.bindLong(3, entity.offerActivationEndDateMillis)
    }
  }

  /**
   * Writes one teaser row with the same replace-on-conflict rule as banners.
   */
  val __insertAdapterOfZenreTorTeaserEntity: EntityInsertionAdapter<ZenreTorTeaserEntity> = object :
      EntityInsertionAdapter<ZenreTorTeaserEntity>(__db) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `flash_offer_teaser` (`id`,`redemptionEndDateMillis`,`redemptionStartDateMillis`) VALUES (?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: ZenreTorTeaserEntity) {
      if (entity.id == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.id)
      }
      // The column list puts redemptionEndDateMillis before redemptionStartDateMillis, and
      // positions 2 and 3 follow that order.
      statement.bindLong(2, entity.redemptionEndDateMillis)
      statement.bindLong(3, entity.redemptionStartDateMillis)
    }
  }

  /**
   * Has no WHERE clause, so each run removes every banner row.
   */
  val __preparedStmtOfDeleteBanners: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM flash_offer_banner"
      return _query
    }
  }

  /**
   * Likewise removes every teaser row on each run.
   */
  val __preparedStmtOfDeleteTeasers: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM flash_offer_teaser"
      return _query
    }
  }

  public override fun observeBanners(): Flowable<List<ZenreTorBannerEntity>> {
    val _sql: String = "SELECT * FROM flash_offer_banner"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // With inTransaction false, createFlowable runs call() on subscription and again each time
    // flash_offer_banner is invalidated. The table name here must match the table read in the SQL,
    // or changes go unnoticed.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("flash_offer_banner"),
        object : Callable<List<ZenreTorBannerEntity>> {
      public override fun call(): List<ZenreTorBannerEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl")
          val _cursorIndexOfOfferActivationEndDateMillis: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "offerActivationEndDateMillis")
          // Presizing with getCount() sets the list's capacity to the row count.
          val _result: MutableList<ZenreTorBannerEntity> = ArrayList<ZenreTorBannerEntity>(_cursor.getCount())
          // Starting before the first row, moveToNext visits each row once. An empty table leaves
          // the loop at once, and an empty list is emitted.
          while (_cursor.moveToNext()) {
            val _item: ZenreTorBannerEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpOfferActivationEndDateMillis: Long
            _tmpOfferActivationEndDateMillis = _cursor.getLong(_cursorIndexOfOfferActivationEndDateMillis)
            // The !! throws a NullPointerException when id or imageUrl is NULL in a row, which
            // fails call() and ends the stream with an error.
            _item = ZenreTorBannerEntity(_tmpId!!,_tmpImageUrl!!,_tmpOfferActivationEndDateMillis)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // _statement is shared by every call(), so its release() runs only from finalize, when this object
      // is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun observeTeasers(): Flowable<List<ZenreTorTeaserEntity>> {
    val _sql: String = "SELECT * FROM flash_offer_teaser"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Watches flash_offer_teaser, the same table the SELECT reads, so teaser writes trigger a new
    // list.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("flash_offer_teaser"),
        object : Callable<List<ZenreTorTeaserEntity>> {
      public override fun call(): List<ZenreTorTeaserEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfRedemptionEndDateMillis: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionEndDateMillis")
          val _cursorIndexOfRedemptionStartDateMillis: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionStartDateMillis")
          val _result: MutableList<ZenreTorTeaserEntity> = ArrayList<ZenreTorTeaserEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ZenreTorTeaserEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpRedemptionEndDateMillis: Long
            _tmpRedemptionEndDateMillis = _cursor.getLong(_cursorIndexOfRedemptionEndDateMillis)
            val _tmpRedemptionStartDateMillis: Long
            _tmpRedemptionStartDateMillis = _cursor.getLong(_cursorIndexOfRedemptionStartDateMillis)
            // Here only the id needs !!, because both date columns are read as primitive longs.
            _item = ZenreTorTeaserEntity(_tmpId!!,_tmpRedemptionEndDateMillis,_tmpRedemptionStartDateMillis)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Inserts a single banner in its own transaction. Subscribers of observeBanners receive the
   * updated list after it commits.
   */
  public override fun insertBanner(entity: ZenreTorBannerEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfZenreTorBannerEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts a single teaser in its own transaction.
   */
  public override fun insertTeaser(entity: ZenreTorTeaserEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfZenreTorTeaserEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Empties flash_offer_banner in one transaction, and observeBanners then emits an empty list.
   */
  public override fun deleteBanners(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBanners.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteBanners.release(_stmt)
    }
  }

  /**
   * Empties flash_offer_teaser in the same way, and the count returned by executeUpdateDelete is
   * discarded.
   */
  public override fun deleteTeasers(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTeasers.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteTeasers.release(_stmt)
    }
  }
}
