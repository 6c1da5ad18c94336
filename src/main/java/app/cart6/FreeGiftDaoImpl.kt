/*
 * Reads and writes the free_gift table through Room. Blocking reads acquire a pooled query and
 * walk a cursor, while observeAll defers its query to a Single. Every write runs inside its own
 * transaction, using a statement or adapter built once in init. A flag cycle runs across three
 * methods: markForDeletion sets need_to_delete_from_basket on chosen rows, getCodeToDelete reads
 * one flagged code, and resetDeleteFlags clears every flag. Rows inserted with the flag already
 * set take part in that cycle too.
 */
package app.cart6

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.DraneLio
import io.reactivex.Single
import java.util.ArrayList

public class FreeGiftDaoImpl(
  database: RoomDatabase,
) : FreeGiftDao {
  public val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced instead of
   * failing.
   */
  public val __insertAdapterOfDraneLio: FreeGiftInsert

  public val __clearAdapterOfFreeGiftClear: FreeGiftClear

  public val __resetDeleteFlagAdapterOfFreeGiftResetDeleteFlag: FreeGiftResetDeleteFlag

  public val __markForDeletionAdapterOfFreeGiftMarkForDeletion: FreeGiftMarkForDeletion

  init {
    this.__db = database
    __insertAdapterOfDraneLio = FreeGiftInsert(database)
    // The update adapter is created but not kept.
    FreeGiftUpdate(database)
    __clearAdapterOfFreeGiftClear = FreeGiftClear(database)
    __resetDeleteFlagAdapterOfFreeGiftResetDeleteFlag = FreeGiftResetDeleteFlag(database)
    __markForDeletionAdapterOfFreeGiftMarkForDeletion = FreeGiftMarkForDeletion(database)
  }

  public override fun observeAll(): Single<List<DraneLio>> {
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM free_gift", 0)
    // The statement is handed to TitleHolder together with this DAO and is not released here; the
    // query runs only when the Single is subscribed.
    return RxRoom.createSingle(TitleHolder(this, _stmt))
  }

  public override fun getCodeToDelete(): String? {
    // The query has no ORDER BY, so when several rows are flagged, which code comes back is not
    // fixed by the query.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT code FROM free_gift WHERE need_to_delete_from_basket = 1", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      // The result is null when no row is flagged or when the flagged row's code is NULL; only the
      // first row is read.
      val _result: String?
      if (_cursor.moveToFirst()) {
        val _tmp: String?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }

  public override fun resetDeleteFlags() {
    __db.assertNotSuspendingTransaction()
    // The shared statement is released in the outer finally, so it goes back even if the
    // transaction fails.
    val _stmt: SupportSQLiteStatement = __resetDeleteFlagAdapterOfFreeGiftResetDeleteFlag.acquire()
    try {
      __db.beginTransaction()
      try {
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back; deleteAll and markForDeletion follow the same pattern.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __resetDeleteFlagAdapterOfFreeGiftResetDeleteFlag.release(_stmt)
    }
  }

  public override fun getUnchosenCodes(): ArrayList<String?> {
    // Only rows with chosen = 0 match. A NULL code is kept as a null entry, and no matching rows
    // gives an empty list.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT code FROM free_gift WHERE chosen = 0", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      val _result: ArrayList<String?> = ArrayList<String?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: String?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getString(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }

  public override fun insert(freeGift: DraneLio) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfDraneLio.insert(freeGift)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __clearAdapterOfFreeGiftClear.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __clearAdapterOfFreeGiftClear.release(_stmt)
    }
  }

  public override fun markForDeletion() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __markForDeletionAdapterOfFreeGiftMarkForDeletion.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __markForDeletionAdapterOfFreeGiftMarkForDeletion.release(_stmt)
    }
  }
}
