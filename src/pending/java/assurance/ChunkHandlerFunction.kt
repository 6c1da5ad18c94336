package assurance

import com.adobe.marketing.mobile.assurance.InboundEventQueueWorker

class ChunkHandlerFunction(private val handler: InboundEventQueueWorker.InboundQueueEventListener) : (GetIsTransitionFlowFinishedUseCase) -> Unit {
    /**
     * Passes each chunk to the handler unchanged; any result is dropped.
     */
    override fun invoke(p1: GetIsTransitionFlowFinishedUseCase) {
        handler.onInboundEvent(p1);
    }
}
