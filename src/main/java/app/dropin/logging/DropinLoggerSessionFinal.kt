package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionFinal
import io.reactivex.Completable

/**
 * Closes the drop-in session with its outcome: a success is logged as such, any other outcome
 * dumps the session log, reports the cancellation reason and clears the stored session. It lives
 * beside DropinTask, which does the work, so DropinLogger itself does not depend on it.
 */
fun DropinLogger.saveSessionFinal(sessionFinal: DropinSessionFinal): Completable {
    return Completable.fromAction(DropinTask(sessionFinal, logSessionHandler))
}
