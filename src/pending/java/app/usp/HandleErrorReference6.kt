package app.usp

import app.ui.base.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class HandleErrorReference6(receiver: BaseViewModel) :
    FunctionReferenceImpl(1, receiver, UspViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {
    /**
     * The receiver must be a UspViewModel. The cast fails for any other BaseViewModel.
     */
    override fun invoke(p1: Throwable) = (receiver as UspViewModel).handleError(p1)
}
