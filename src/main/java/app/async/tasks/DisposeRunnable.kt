/*
 * An RxJava Action that, when run, disposes whatever Disposable a shared Ref cell holds; an empty
 * cell makes it a no-op. The cell is not cleared, so a second run calls dispose again.
 */
package app.async.tasks

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

class DisposeRunnable(private val index: Int, private val disposableRef: Ref.ObjectRef<Disposable?>) : Action {
    override fun run() {
        // Every variant disposes the captured disposable, if any
        when (index) {
            0 -> disposableRef.element?.dispose()
            else -> disposableRef.element?.dispose()
        }
    }
}
