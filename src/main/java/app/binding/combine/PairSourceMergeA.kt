/*
 * Pairs values one for one. Each result uses one value from each side, and both holders are
 * emptied after emitting, so the next result needs fresh values on both sides.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Combines the two latest values once both are present; both are consumed afterwards.
internal class PairSourceMergeA(
  private val mergedResult: MediatorLiveData<Any>,
  private val combiner: (Any, Any) -> Any,
  private val firstSource: Ref.ObjectRef<Any>,
  private val secondSource: Ref.ObjectRef<Any>,
) : Lambda<Unit>(1), (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    firstSource.element = p1

    if (p1 != null && secondSource.element != null) {
      firstSource.element = null
      val secondValue = secondSource.element
      secondSource.element = null
      // The new value is the first argument: combiner(new, second).
      val result = combiner.invoke(p1, secondValue!!)
      mergedResult.value = result
    }
  }

}
