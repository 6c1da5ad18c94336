package app.vision.detect2

import rx.MaybeSourceAction
import rx.SingleSourceAction
import rxmaybe.CreatedMaybe
import rxsingle.CreatedSingle
import tasks.AwaitableTask
import tasks.TaskAwaiter

/**
 * Turns one task into either a Single, through listeners, or a Maybe, by blocking on it.
 */
class DetectInImageEmitter(private val detector: AwaitableTask) : SingleSourceAction, MaybeSourceAction {
    override fun subscribeSingle(observer: CreatedSingle.Emitter) {
        val successListener = androidx.fragment.app.z0_2(observer, 21)
        with(detector) {
            addSuccessListener(successListener)
            addFailureListener(androidx.core.app.b_2(observer, 24))
        }
    }

    /**
     * Blocks the subscribing thread. A disposed emitter gets neither the value nor the error.
     */
    override fun subscribeMaybe(emitter: CreatedMaybe.Emitter) {
        try {
            // Blocks until the task is done; a null result emits nothing
            val result = TaskAwaiter.await(detector)
            if (!emitter.isDisposed && result != null) {
                emitter.emitSuccess(result)
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.emitError(e)
            }
        }
    }
}
