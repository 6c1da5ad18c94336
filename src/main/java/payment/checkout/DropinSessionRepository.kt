/*
 * Contract for clearing, reading and saving drop-in session logs as deferred RxJava Completable
 * and Single sources.
 */
package payment.checkout

import be.dralera.core.model.dto.dropin.DropinSessionLog

import io.reactivex.Completable
import io.reactivex.Single

interface DropinSessionRepository {
    fun clearLogs(): Completable

    fun observeLogs(): Single<*>

    fun saveLog(dropinSessionLog: DropinSessionLog): Completable
}
