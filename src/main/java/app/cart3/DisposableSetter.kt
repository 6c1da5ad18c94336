/*
 * Stores each received Disposable in the shared Ref, replacing any earlier one.
 */
package app.cart3

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class DisposableSetter(val disposable: Ref.ObjectRef<Disposable?>) : (Disposable) -> Unit {

    override fun invoke(newDisposable: Disposable) {
        disposable.element = newDisposable
    }
}
