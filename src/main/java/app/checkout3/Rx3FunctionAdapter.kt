/*
 * Adapts a three-argument Kotlin function to an RxJava Function3 by forwarding each call
 * unchanged.
 */
package app.checkout3

import io.reactivex.functions.Function3

internal class Rx3FunctionAdapter(private val function: (Any, Any, Any) -> Any, private val kind: Int) : Function3<Any, Any, Any, Any> {
  override fun apply(t1: Any, t2: Any, t3: Any): Any {
    return function(t1, t2, t3)
  }
}
