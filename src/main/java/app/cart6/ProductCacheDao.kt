package app.cart6

import cart.TimeSlotEntry
import java.util.ArrayList
import lw0.s_2
import pw0.a_2

public interface ProductCacheDao {
  public fun getIdsByKey(queryKey: String): ArrayList<String>

  public fun deleteByKey(queryKey: String)

  public fun observeByKey(queryKey: String): a_2<List<TimeSlotEntry>>

  public fun insert(product: TimeSlotEntry)

  public fun observeCountByKey(queryKey: String): s_2<Int>

  public fun updateByKeys(
    queryKey: String,
    batchId: String,
    availableDate: String,
  )

  /**
   * Declared non-null, so the queryKey and batchId pair is expected to match a row.
   */
  public fun getByKeys(
    queryKey: String,
    batchId: String,
  ): TimeSlotEntry

  /**
   * Takes the whole list in one call rather than one entry at a time.
   */
  public fun insertAll(products: ArrayList<TimeSlotEntry>)

  public fun update(product: TimeSlotEntry)

  public fun deleteAll(products: ArrayList<TimeSlotEntry>)
}
