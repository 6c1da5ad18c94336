/*
 * Action that writes a uid to one of two keys chosen by type. 0 selects the last unsuccessful
 * loyalty link key, and any other value selects the last launched journey uid key.
 */
package app.callables

import io.reactivex.functions.Action

class SessionLinkWriter(
    private val repository: SessionRepositoryImpl,
    private val sessionUid: String,
    private val type: Int
) : Action {

    override fun run() {
        when (type) {
            0 -> {
                repository.storage.setString("be.dralera.my.session_last_unsuccessful_link_loyalty", sessionUid)
            }

            else -> {
                repository.storage.setString("be.dralera.my.session_last_launched_journey_uid", sessionUid)
            }
        }
    }

}
