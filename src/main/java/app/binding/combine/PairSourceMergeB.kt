/*
 * Pairs values one for one and empties both holders after each emit. A null input is only stored:
 * it emits nothing and leaves the output unchanged.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Combines the two latest values once both are present; both are consumed afterwards.
internal class PairSourceMergeB(
  private val mergedResult: MediatorLiveData<Any>,
  private val combiner: (Any, Any) -> Any,
  private val firstSource: Ref.ObjectRef<Any>,
  private val secondSource: Ref.ObjectRef<Any>,
) : Lambda<Unit>(1), (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    firstSource.element = p1

    if (secondSource.element != null && p1 != null) {
      val secondValue = secondSource.element
      secondSource.element = null

      firstSource.element = null

      // The argument order is reversed from PairSourceMergeA, so the stored second value comes
      // first: combiner(second, new).
      val result = combiner.invoke(secondValue!!, p1)
      mergedResult.value = result
    }
  }

}
