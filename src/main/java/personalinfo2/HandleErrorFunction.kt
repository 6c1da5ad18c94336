package personalinfo2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleError; receiver must be a PersonalInfoViewModel.
 */
class HandleErrorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalInfoViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    override fun invoke(error: Throwable): Any? {
        return (receiver as PersonalInfoViewModel).handleError(error)
    }
}
