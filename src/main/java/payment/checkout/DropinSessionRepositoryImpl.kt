/*
 * Implements the drop-in log repository by wrapping task objects in RxJava sources, so no work
 * runs until a subscriber arrives. Each task is given this repository and a fixed mode number, and
 * saveLog also passes the log itself. storage and jsonReader are public properties, reachable from
 * outside the class.
 */
package payment.checkout

import app.data2.JsonReader2
import app.di.providers.DispatchRunnable
import app.homepage.MultiActionRunnable
import app.platform.TaskCallable
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.dropin.DropinSessionLog
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class DropinSessionRepositoryImpl @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : DropinSessionRepository {

    override fun clearLogs(): Completable {
        return Completable.fromAction(DispatchRunnable(this, 25))
    }

    override fun observeLogs(): Single<*> {
        return Single.fromCallable(TaskCallable(this, 21))
    }

    override fun saveLog(dropinSessionLog: DropinSessionLog): Completable {
        return Completable.fromAction(MultiActionRunnable(29, this, dropinSessionLog))
    }
}
