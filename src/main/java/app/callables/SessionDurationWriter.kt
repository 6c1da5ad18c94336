/*
 * Action that, once run, stores the given duration in the repository's storage under the session
 * duration key.
 */
package app.callables

import io.reactivex.functions.Action

class SessionDurationWriter(
    private val repository: SessionRepositoryImpl,
    private val sessionDuration: Long
) : Action {

    override fun run() {
        repository.storage.setLong(sessionDuration, "be.dralera.my.session_duration_millis")
    }

}
