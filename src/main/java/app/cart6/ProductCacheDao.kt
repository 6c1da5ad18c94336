package app.cart6

import cart.TimeSlotEntry
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList

/**
 * The timeslot_entry table: the cart entries as they stand in each time slot (state "default",
 * "kept", "removed" or "alternative").
 */
public interface ProductCacheDao {
  /** The slot's entries in state "alternative". */
  public fun getIdsByKey(queryKey: String): ArrayList<TimeSlotEntry>

  public fun deleteByKey(queryKey: String)

  /** How many entries of the slot are in state "default", read once. */
  public fun observeByKey(queryKey: String): Single<Int>

  public fun insert(product: TimeSlotEntry)

  public fun observeCountByKey(queryKey: String): Flowable<Int>

  public fun updateByKeys(
    queryKey: String,
    batchId: String,
    availableDate: String,
  )

  /**
   * The first entry with state queryKey in slot batchId, or null when there is none.
   */
  public fun getByKeys(
    queryKey: String,
    batchId: String,
  ): TimeSlotEntry?

  /**
   * Takes the whole list in one call rather than one entry at a time.
   */
  public fun insertAll(products: List<TimeSlotEntry>)

  public fun update(product: TimeSlotEntry)

  /** Removes every entry of the given slots. */
  public fun deleteAll(slotIds: ArrayList<String>)

  /** The slot's entries in state "default", emitted again whenever the table changes. */
  public fun observeEntries(queryKey: String): Flowable<List<TimeSlotEntry>>
}
