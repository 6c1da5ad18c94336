package app.async.tasks

import cw0.c_2
import fw0.a_2
import kotlin.jvm.internal.Ref

/**
 * index only picks a branch. The ref is read at run time, so whatever was stored last is disposed.
 */
class DisposeRunnable(private val index: Int, private val disposableRef: Ref.ObjectRef<c_2?>) : a_2 {
    override fun run() {
        // Every variant disposes the captured disposable, if any
        when (index) {
            0 -> disposableRef.element?.dispose()
            else -> disposableRef.element?.dispose()
        }
    }
}
