package personalinfo2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleError; receiver must be an AccountViewModel.
 */
class HandleErrorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, AccountViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        (receiver as AccountViewModel).handleError(error)
    }
}
