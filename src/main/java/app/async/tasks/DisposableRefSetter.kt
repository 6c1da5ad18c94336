/*
 * Has the same effect as DisposableRefAssigner: it overwrites the shared Ref cell with the given
 * Disposable or null.
 */
package app.async.tasks

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class DisposableRefSetter(private val disposableRef: Ref.ObjectRef<Disposable?>) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        disposableRef.element = disposable
    }
}
