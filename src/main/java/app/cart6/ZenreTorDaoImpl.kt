package app.cart6

import android.database.Cursor
import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import java.util.concurrent.Callable

/**
 * Every write runs between __db.c() and __db.l(). __db.o() is reached only if the statement
 * returns normally, and l() runs in a finally on every path.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class ZenreTorDaoImpl(
  val __db: c1.r_2,
) : ZenreTorDao {
  /**
   * INSERT OR REPLACE means a banner that conflicts on a unique key overwrites the stored row
   * instead of failing.
   */
  val __insertAdapterOfZenreTorBannerEntity: c1.g_2<ZenreTorBannerEntity> = object :
      c1.g_2<ZenreTorBannerEntity>(__db) {
    public override fun b(): String = "INSERT OR REPLACE INTO `flash_offer_banner` (`id`,`imageUrl`,`offerActivationEndDateMillis`) VALUES (?,?,?)"

    public override fun d(statement: g1.f_2, entity: ZenreTorBannerEntity) {
      if (entity.id == null) {
        statement.I0(1)
      } else {
        statement.h0(1, entity.id)
      }
      if (entity.imageUrl == null) {
        statement.I0(2)
      } else {
        statement.h0(2, entity.imageUrl)
      }
      // Millisecond fields are non-null Longs and are bound as they are, never as NULL.
      statement.t0(3, entity.offerActivationEndDateMillis)
    }
  }

  /**
   * Teasers follow the same replace-on-conflict rule as banners.
   */
  val __insertAdapterOfZenreTorTeaserEntity: c1.g_2<ZenreTorTeaserEntity> = object :
      c1.g_2<ZenreTorTeaserEntity>(__db) {
    public override fun b(): String = "INSERT OR REPLACE INTO `flash_offer_teaser` (`id`,`redemptionEndDateMillis`,`redemptionStartDateMillis`) VALUES (?,?,?)"

    public override fun d(statement: g1.f_2, entity: ZenreTorTeaserEntity) {
      if (entity.id == null) {
        statement.I0(1)
      } else {
        statement.h0(1, entity.id)
      }
      statement.t0(2, entity.redemptionEndDateMillis)
      statement.t0(3, entity.redemptionStartDateMillis)
    }
  }

  val __preparedStmtOfDeleteBanners: c1.b0_2 = object : c1.b0_2(__db) {
    public override fun b(): String {
      val _query: String = "DELETE FROM flash_offer_banner"
      return _query
    }
  }

  val __preparedStmtOfDeleteTeasers: c1.b0_2 = object : c1.b0_2(__db) {
    public override fun b(): String {
      val _query: String = "DELETE FROM flash_offer_teaser"
      return _query
    }
  }

  public override fun observeBanners(): lw0.s_2<List<ZenreTorBannerEntity>> {
    val _sql: String = "SELECT * FROM flash_offer_banner"
    val _statement: c1.t_2 = c1.t_2.c(0, _sql)
    // flash_offer_banner is the only table this query reads and the only one named here.
    return c1.z_2.a(__db, false, arrayOf<String>("flash_offer_banner"),
        object : Callable<List<ZenreTorBannerEntity>> {
      public override fun call(): List<ZenreTorBannerEntity> {
        val _cursor: Cursor = e1.b_2.b(__db, _statement)
        try {
          val _cursorIndexOfId: Int = e1.a_2.a(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = e1.a_2.a(_cursor, "imageUrl")
          val _cursorIndexOfOfferActivationEndDateMillis: Int = e1.a_2.a(_cursor, "offerActivationEndDateMillis")
          // The list is presized to the row count. An empty table gives an empty list, never null.
          val _result: MutableList<ZenreTorBannerEntity> = ArrayList<ZenreTorBannerEntity>(_cursor.getCount())
          // moveToNext() from the cursor's starting position visits every row, beginning with the
          // first.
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
            _item = ZenreTorBannerEntity(_tmpId,_tmpImageUrl,_tmpOfferActivationEndDateMillis)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // _statement is shared by every call(), so its h() runs only from finalize, when this object
      // is collected.
      protected fun finalize() {
        _statement.h()
      }
    })
  }

  public override fun observeTeasers(): lw0.s_2<List<ZenreTorTeaserEntity>> {
    val _sql: String = "SELECT * FROM flash_offer_teaser"
    val _statement: c1.t_2 = c1.t_2.c(0, _sql)
    return c1.z_2.a(__db, false, arrayOf<String>("flash_offer_teaser"),
        object : Callable<List<ZenreTorTeaserEntity>> {
      public override fun call(): List<ZenreTorTeaserEntity> {
        val _cursor: Cursor = e1.b_2.b(__db, _statement)
        try {
          val _cursorIndexOfId: Int = e1.a_2.a(_cursor, "id")
          val _cursorIndexOfRedemptionEndDateMillis: Int = e1.a_2.a(_cursor, "redemptionEndDateMillis")
          val _cursorIndexOfRedemptionStartDateMillis: Int = e1.a_2.a(_cursor, "redemptionStartDateMillis")
          // As with banners, an empty table yields an empty list and every row is visited in
          // cursor order.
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
            _item = ZenreTorTeaserEntity(_tmpId,_tmpRedemptionEndDateMillis,_tmpRedemptionStartDateMillis)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.h()
      }
    })
  }

  public override fun insertBanner(entity: ZenreTorBannerEntity): Unit {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfZenreTorBannerEntity.e(entity)
      __db.o()
    } finally {
      __db.l()
    }
  }

  public override fun insertTeaser(entity: ZenreTorTeaserEntity): Unit {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfZenreTorTeaserEntity.e(entity)
      __db.o()
    } finally {
      __db.l()
    }
  }

  /**
   * Removes every banner row and leaves the teaser table untouched.
   */
  public override fun deleteBanners(): Unit {
    __db.b()
    val _stmt: g1.f_2 = __preparedStmtOfDeleteBanners.a()
    try {
      __db.c()
      try {
        _stmt.u()
        __db.o()
      } finally {
        __db.l()
      }
    } finally {
      __preparedStmtOfDeleteBanners.c(_stmt)
    }
  }

  /**
   * Removes every teaser row and leaves the banner table untouched.
   */
  public override fun deleteTeasers(): Unit {
    __db.b()
    val _stmt: g1.f_2 = __preparedStmtOfDeleteTeasers.a()
    try {
      __db.c()
      try {
        _stmt.u()
        __db.o()
      } finally {
        __db.l()
      }
    } finally {
      __preparedStmtOfDeleteTeasers.c(_stmt)
    }
  }
}
