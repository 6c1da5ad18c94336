/*
 * Turns a Play services Task into RxJava sources. The Single subscribe attaches success and
 * failure listeners, returns at once, and later forwards the result or the error. The Maybe
 * subscribe blocks the subscribing thread until the task ends, then emits its result, completes
 * empty on null, or errors, and in each case only while the emitter is still undisposed.
 */
package app.vision.detect2

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DetectInImageEmitter(private val detector: Task<out Any>) : SingleOnSubscribe<Any>, MaybeOnSubscribe<Any> {
    override fun subscribe(observer: SingleEmitter<Any>) {
        val successListener = OnSuccessListener<Any> { observer.onSuccess(it) }
        with(detector) {
            addOnSuccessListener(successListener)
            addOnFailureListener(OnFailureListener { observer.onError(it) })
        }
    }

    override fun subscribe(emitter: MaybeEmitter<Any>) {
        try {
            // Blocks until the task is done; a null result completes without a value
            val result: Any? = Tasks.await(detector)
            if (!emitter.isDisposed && result != null) {
                emitter.onSuccess(result)
            } else if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
