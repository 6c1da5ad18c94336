/*
 * Writes the given Disposable, or null, into a shared Ref cell, replacing whatever it held.
 */
package app.async.tasks

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class DisposableRefAssigner(private val disposableRef: Ref.ObjectRef<Disposable?>) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        disposableRef.element = disposable
    }
}
