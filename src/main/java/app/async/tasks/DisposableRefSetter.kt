package app.async.tasks

import cw0.c_2
import kotlin.jvm.internal.Ref

/**
 * Overwrites the shared ref with the passed value, null included. The previous value is not
 * disposed.
 */
class DisposableRefSetter(private val disposableRef: Ref.ObjectRef<c_2?>) : (c_2?) -> Unit {
    override fun invoke(disposable: c_2?) {
        disposableRef.element = disposable
    }
}
