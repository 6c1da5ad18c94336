/*
 * Declares reads, inserts and flag updates on free_gift rows, including a flag cycle that marks,
 * reads and clears rows to delete.
 */
package app.cart6

import app.product.model.DraneLio
import io.reactivex.Single
import java.util.ArrayList

public interface FreeGiftDao {
  public fun observeAll(): Single<List<DraneLio>>

  public fun getCodeToDelete(): String?

  public fun resetDeleteFlags()

  public fun getUnchosenCodes(): ArrayList<String?>

  public fun insert(freeGift: DraneLio)

  public fun deleteAll()

  public fun markForDeletion()
}
