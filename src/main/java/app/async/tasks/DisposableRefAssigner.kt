package app.async.tasks

import cw0.c_2
import kotlin.jvm.internal.Ref

/**
 * Same effect as DisposableRefSetter: writes the value, even null, into the shared ref.
 */
class DisposableRefAssigner(private val disposableRef: Ref.ObjectRef<c_2?>) : (c_2?) -> Unit {
    override fun invoke(disposable: c_2?) {
        disposableRef.element = disposable
    }
}
