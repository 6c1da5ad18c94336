/*
 * Callable that reads a uid picked by type: 0 is the last homepage session uid and anything else
 * is the last launched journey uid. A missing value reads as an empty string.
 */
package app.callables

import java.util.concurrent.Callable

class SessionUidReader(private val repository: SessionRepositoryImpl, private val type: Int) :
    Callable<String> {
    @Throws(Exception::class)
    override fun call(): String {
        when (type) {
            0 -> {
                return repository.storage.getValue("be.dralera.my.last_homepage_session_uid") ?: ""
            }

            else -> {
                return repository.storage.getValue("be.dralera.my.session_last_launched_journey_uid") ?: ""
            }
        }
    }

}
