/*
 * A function object of arity 1, reported as a reference to "task", that takes a Continuation and
 * calls runWithDisposal with the stored disposable, coroutine context and runnable.
 */
package rx.scheduler

import app.binding.combine.runWithDisposal
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ScheduleTaskFunction(
    disposable: cw0.e_2,
    private val context: CoroutineContext,
    private val runnable: Runnable
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "task",
    "scheduleTask\$task(Lio/reactivex/disposables/Disposable;Lkotlin/coroutines/CoroutineContext;Ljava/lang/Runnable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), (Continuation<Unit>) -> Any? {
    /**
     * The assignment compiles only if the constructor argument's type is a Disposable subtype.
     */
    private val disposable: Disposable = disposable

    override fun invoke(continuation: Continuation<Unit>): Any? =
        runWithDisposal(disposable, context, runnable, continuation)
}
