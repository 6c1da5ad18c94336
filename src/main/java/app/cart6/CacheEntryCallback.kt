package app.cart6

import cart.CartEmptiesEntity
import java.util.ArrayList

public interface CacheEntryCallback {
  public fun onStart()

  /**
   * Stores the cart's empties rows, replacing rows with the same key.
   */
  public fun onResult(emptiesEntities: ArrayList<CartEmptiesEntity>)
}
