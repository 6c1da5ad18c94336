package a9

import lambdaadapters.RxFunctionAdapter

class SubscribeOnErrorHandler(
    val upstream: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Casts the input to aw0.r_2 and maps each emission through ErrorHandlingFlowMapper.
        return (p1 as aw0.r_2<*>).m(bw0.a_2.a()).j(
            RxFunctionAdapter(22, ErrorHandlingFlowMapper(upstream, onError))
        )
    }
}
