/*
 * Merges five nullable values into one MediatorLiveData and keeps the latest of each in a Ref
 * holder; only firstSource is written here. Setting mergedResult.value goes through
 * LiveData.setValue, so this must run on the main thread.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Stores the new value of the first source and emits the combined value once all five sources hold one.
internal class FiveSourceMergeA(
  private val mergedResult: MediatorLiveData<Any>,
  private val combiner: (Any, Any, Any, Any, Any) -> Any,
  private val firstSource: Ref.ObjectRef<Any>,
  private val secondSource: Ref.ObjectRef<Any>,
  private val thirdSource: Ref.ObjectRef<Any>,
  private val fourthSource: Ref.ObjectRef<Any>,
  private val fifthSource: Ref.ObjectRef<Any>,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // A null input clears a non-null output, and once stored below it also keeps the combine
    // condition false.
    if (p1 == null && mergedResult.value != null) {
      mergedResult.value = null
    }

    firstSource.element = p1

    if (secondSource.element != null &&
      thirdSource.element != null &&
      p1 != null &&
      fourthSource.element != null &&
      fifthSource.element != null
    ) {
      // The new value goes in the third argument: combiner(second, third, new, fourth, fifth).
      val result = combiner.invoke(
        secondSource.element!!,
        thirdSource.element!!,
        firstSource.element!!,
        fourthSource.element!!,
        fifthSource.element!!,
      )

      mergedResult.value = result
    }
  }
}
