/*
 * Callable that reads a session value picked by type: 0 is the session uid, 1 is the start time as
 * a Long, and anything else is the last unsuccessful loyalty link.
 */
package app.callables

import java.util.concurrent.Callable

class SessionReader(private val repository: SessionRepositoryImpl, private val type: Int) :
    Callable<Any> {
    @Throws(Exception::class)
    override fun call(): Any {
        when (type) {
            0 -> {
                // A missing string becomes "", so Maybe.fromCallable emits a value instead of
                // completing empty.
                return repository.storage.getValue("be.dralera.my.session_uid") ?: ""
            }

            1 -> {
                return repository.storage.getLong(0, "be.dralera.my.session_start_time")
            }

            else -> {
                return repository.storage.getValue("be.dralera.my.session_last_unsuccessful_link_loyalty") ?: ""
            }
        }
    }

}
