package app.cart6

import java.util.ArrayList

public interface CacheEntryCallback {
  public fun onStart()

  /**
   * Results arrive as untyped, nullable elements, so each one must be cast and null-checked by the
   * receiver.
   */
  public fun onResult(query: ArrayList<Any?>)
}
