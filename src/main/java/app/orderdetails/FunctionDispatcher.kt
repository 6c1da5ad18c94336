/*
 * Pairs an integer kind with one untyped function, so the same object can serve as an RxJava
 * mapper or subscriber. Every kind, including values outside 0..28, runs the identical call in
 * both entry points, so the kind never changes behaviour.
 */
package app.orderdetails

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the reactive [Function] and [Consumer] interfaces.
 */
class FunctionDispatcher(
  private val kind: Int,
  private val function: (Any?) -> Any?,
) : Function<Any, Any?>, Consumer<Any?> {

  /**
   * Returns whatever the function returns, which may be null because the Function's output type is
   * Any?.
   */
  override fun apply(p0: Any): Any? =
    when (kind) {
      0 -> function(p0)
      1 -> function(p0)
      2 -> function(p0)
      3 -> function(p0)
      4 -> function(p0)
      5 -> function(p0)
      6 -> function(p0)
      7 -> function(p0)
      8 -> function(p0)
      9 -> function(p0)
      10 -> function(p0)
      11 -> function(p0)
      12 -> function(p0)
      13 -> function(p0)
      14 -> function(p0)
      15 -> function(p0)
      16 -> function(p0)
      17 -> function(p0)
      18 -> function(p0)
      19 -> function(p0)
      20 -> function(p0)
      21 -> function(p0)
      22 -> function(p0)
      23 -> function(p0)
      24 -> function(p0)
      25 -> function(p0)
      26 -> function(p0)
      27 -> function(p0)
      28 -> function(p0)
      else -> function(p0)
    }

  /**
   * Calls the function only for its side effect and drops its return value.
   */
  override fun accept(p0: Any?) {
    when (kind) {
      0 -> function(p0)
      1 -> function(p0)
      2 -> function(p0)
      3 -> function(p0)
      4 -> function(p0)
      5 -> function(p0)
      6 -> function(p0)
      7 -> function(p0)
      8 -> function(p0)
      9 -> function(p0)
      10 -> function(p0)
      11 -> function(p0)
      12 -> function(p0)
      13 -> function(p0)
      14 -> function(p0)
      15 -> function(p0)
      16 -> function(p0)
      17 -> function(p0)
      18 -> function(p0)
      19 -> function(p0)
      20 -> function(p0)
      21 -> function(p0)
      22 -> function(p0)
      23 -> function(p0)
      24 -> function(p0)
      25 -> function(p0)
      26 -> function(p0)
      27 -> function(p0)
      28 -> function(p0)
      else -> function(p0)
    }
  }
}
