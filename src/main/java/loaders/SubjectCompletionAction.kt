package loaders

import io.reactivex.functions.Action
import io.reactivex.subjects.Subject

/**
 * Completes the subject that a start-up load publishes to, so observers of that run see it end.
 * kind only tells the call sites apart; every kind completes the subject.
 */
class SubjectCompletionAction(private val subject: Subject<*>, private val kind: Int) : Action {
    override fun run() {
        subject.onComplete()
    }
}
