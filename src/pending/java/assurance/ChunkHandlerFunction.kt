/*
 * Function wrapper that forwards each use-case object it receives to the wrapped handler's a
 * method.
 */
package assurance

import com.adobe.marketing.mobile.assurance.p_2

class ChunkHandlerFunction(private val handler: p_2.a_2) : (GetIsTransitionFlowFinishedUseCase) -> Unit {
    override fun invoke(p1: GetIsTransitionFlowFinishedUseCase) {
        handler.a(p1);
    }
}
