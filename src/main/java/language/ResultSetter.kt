/*
 * Saves the received Disposable into a shared Ref, replacing any earlier one, so the caller can
 * read it.
 */
package language

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class ResultSetter(val result: Ref.ObjectRef<Disposable?>) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        result.element = it
    }
}
