package app.cart6

import cart.TimeSlotEntry
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList

public interface ProductCacheDao {
  public fun getIdsByKey(queryKey: String): ArrayList<String>

  public fun deleteByKey(queryKey: String)

  public fun observeByKey(queryKey: String): Single<List<TimeSlotEntry>>

  public fun insert(product: TimeSlotEntry)

  public fun observeCountByKey(queryKey: String): Flowable<Int>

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
