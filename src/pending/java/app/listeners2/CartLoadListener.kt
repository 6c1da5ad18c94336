package app.listeners2

import models.CartLoadError

/**
 * onRefresh carries no data; onFailure carries the CartLoadError that occurred.
 */
interface CartLoadListener {
   fun onRefresh()

   fun onFailure(error: CartLoadError)
}
