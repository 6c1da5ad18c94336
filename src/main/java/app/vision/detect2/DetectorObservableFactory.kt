package app.vision.detect2

import com.google.android.gms.tasks.Task
import io.reactivex.Maybe

object DetectorObservableFactory : (Task<out Any>) -> Maybe<Any> {
    override fun invoke(detect: Task<out Any>): Maybe<Any> {
        // Each call makes a new Maybe, and its emission comes from
        // the Maybe subscribe of DetectInImageEmitter.
        return Maybe.create(DetectInImageEmitter(detect))
    }
}
