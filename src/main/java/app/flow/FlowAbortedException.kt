package app.flow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown by [owner] to stop collecting a flow once no more elements are needed.
 */
internal class FlowAbortedException(@JvmField val owner: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed")
