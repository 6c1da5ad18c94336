/*
 * Action that writes a uid by type: 0 goes to the last homepage session uid key, and anything else
 * goes to the session uid key that SessionReader type 0 reads back.
 */
package app.callables

import io.reactivex.functions.Action

class SessionUidWriter(
    private val repository: SessionRepositoryImpl,
    private val sessionUid: String,
    private val type: Int
) : Action {

    override fun run() {
        when (type) {
            0 -> {
                repository.storage.setString("be.dralera.my.last_homepage_session_uid", sessionUid)
            }

            else -> {
                repository.storage.setString("be.dralera.my.session_uid", sessionUid)
            }
        }
    }

}
