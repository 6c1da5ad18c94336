/*
 * Turns the first row of a caller-supplied query, run against cartDao.database, into a
 * PriceWithCurrency, with the total price from column 0 and the currency from column 1. A query
 * with no rows gives null, and call() may run repeatedly on the same query object.
 */
package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import cart.PriceWithCurrency
import java.util.concurrent.Callable

class ProductPriceCallable(
  val cartDao: CartDaoImpl,
  val _statement: RoomSQLiteQuery,
) : Callable<PriceWithCurrency?> {
  public override fun call(): PriceWithCurrency? {
    val _cursor: Cursor = DBUtil.query(cartDao.database, _statement, false, null)
    try {
      val _result: PriceWithCurrency?
      if (_cursor.moveToFirst()) {
        val _tmpTotalPrice: Double
        // Columns are read by position, so the query must select the price first and the currency
        // second.
        _tmpTotalPrice = _cursor.getDouble(0)
        val _tmpCurrency: String?
        if (_cursor.isNull(1)) {
          _tmpCurrency = null
        } else {
          _tmpCurrency = _cursor.getString(1)
        }
        _result = PriceWithCurrency(currency = "")
        _result.totalPrice = _tmpTotalPrice
        // A NULL currency yields a price without a currency.
        if (_tmpCurrency != null) {
          _result.currency = _tmpCurrency
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  // The query is released only once this callable is no longer referenced.
  fun finalize() {
    _statement.release()
  }
}
