package app.vision.detect2

import rxmaybe.CreatedMaybe
import tasks.AwaitableTask

object DetectorObservableFactory : (AwaitableTask) -> CreatedMaybe<Any> {
    override fun invoke(detect: AwaitableTask): CreatedMaybe<Any> {
        // Each call makes a new Maybe, and its emission comes from
        // DetectInImageEmitter.subscribeMaybe.
        return CreatedMaybe(DetectInImageEmitter(detect))
    }
}
