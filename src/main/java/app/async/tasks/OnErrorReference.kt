package app.async.tasks

import io.reactivex.subjects.BehaviorSubject


/**
 * Forwards each error unchanged to the subject through its onError method.
 */
class OnErrorReference(private val subject: BehaviorSubject<*>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        subject.onError(error)
    }
}
