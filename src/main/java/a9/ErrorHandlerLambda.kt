package a9

import lambdaadapters.RxFunctionAdapter
import prilador.ThrowableHandler

class ErrorHandlerLambda(
    val owner: LoyaltyErrorHandler,
    val handler: ThrowableHandler
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The same aw0.h_2.d value is passed as both numeric arguments to n.
        val bufferSize = aw0.h_2.d
        return (p1 as aw0.h_2<*>).s(bw0.a_2.a()).n(
            RxFunctionAdapter(23, RetryOnErrorFlow(owner, handler)),
            bufferSize,
            bufferSize
        )
    }
}
