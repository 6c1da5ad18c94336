package app.cart6

import app.product.model.DraneLio
import java.util.ArrayList
import pw0.a_2

public interface FreeGiftDao {
  public fun observeAll(): a_2<List<DraneLio>>

  /**
   * Returns null when no row is flagged for deletion.
   */
  public fun getCodeToDelete(): String?

  public fun resetDeleteFlags()

  public fun getUnchosenCodes(): ArrayList<String?>

  public fun insert(freeGift: DraneLio)

  public fun deleteAll()

  public fun markForDeletion()
}
