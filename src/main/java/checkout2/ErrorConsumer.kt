/*
 * Adapts a Kotlin two-argument function to RxJava's BiConsumer, passing both values through
 * unchanged.
 */
package checkout2

import io.reactivex.functions.BiConsumer

class ErrorConsumer(val function: (Boolean?, Throwable?) -> Unit) : BiConsumer<Boolean?, Throwable?> {
  override fun accept(p0: Boolean?, p1: Throwable?) {
    function(p0, p1)
  }
}
