package app.usp

import kotlin.jvm.internal.FunctionReferenceImpl

class HandleErrorReference2(receiver: UspViewModel) :
    FunctionReferenceImpl(1, receiver, UspViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {
    /**
     * Routes time-slot load errors to handleError after loading is hidden.
     */
    override fun invoke(p1: Throwable) = (receiver as UspViewModel).handleError(p1)
}
