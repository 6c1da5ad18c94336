/*
 * Action that, when run, stores the given start time under the session start time key, which
 * SessionReader type 1 reads.
 */
package app.callables

import io.reactivex.functions.Action

class SessionStartTimeWriter(
    private val repository: SessionRepositoryImpl,
    private val startTime: Long
) : Action {

    override fun run() {
        repository.storage.setLong(startTime, "be.dralera.my.session_start_time")
    }

}
