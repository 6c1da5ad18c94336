/*
 * Callback for the input of a six-source combine that fills the zipper's second argument;
 * sourceTwo's value goes first. It stores each value in its caller-supplied Ref cell and clears a
 * non-null result when the value is null. Once this value and every other cell are non-null, it
 * recomputes the MediatorLiveData result.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class SourceCombinerB<U : Any, V : Any, W : Any, X : Any, Y : Any, Z : Any, R : Any>(
        private val result: MediatorLiveData<R>,
        zipper: Function<*>,
        private val inputSource: Ref.ObjectRef<U?>,
        private val sourceTwo: Ref.ObjectRef<V?>,
        private val sourceThree: Ref.ObjectRef<W?>,
        private val sourceFour: Ref.ObjectRef<X?>,
        private val sourceFive: Ref.ObjectRef<Y?>,
        private val sourceSix: Ref.ObjectRef<Z?>) : Function1<U?, Unit> {

    /**
     * The argument order here is (sourceTwo, input, three…six), which is why the call below passes
     * sourceTwo before inputSource.
     */
    private val combiner = (zipper as Function6<V, U, W, X, Y, Z, R>)

    override fun invoke(p1: U?) {
        @Suppress("UNCHECKED_CAST")
        if (p1 == null && result.value != null) {
            result.value = null
        }
        inputSource.element = p1 as? U
        if (sourceTwo.element != null && p1 != null) {
            if (sourceThree.element != null && sourceFour.element != null && sourceFive.element != null && sourceSix.element != null) {
                result.value = combiner(sourceTwo.element!!, inputSource.element!!, sourceThree.element!!, sourceFour.element!!, sourceFive.element!!, sourceSix.element!!)
            }
        }
    }
}
