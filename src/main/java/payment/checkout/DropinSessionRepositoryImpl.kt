package payment.checkout

import app.data2.JsonReader2
import app.di.providers.DispatchRunnable
import app.homepage.MultiActionRunnable
import app.platform.TaskCallable
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.dropin.DropinSessionLog
import javax.inject.Inject

class DropinSessionRepositoryImpl @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : DropinSessionRepository {

    /**
     * None of these methods reads storage directly. Each builds a new wrapper around a task
     * constructed with this repository.
     */
    override fun clearLogs(): kw0.d_2 {
        return kw0.d_2(DispatchRunnable(this, 25), 1)
    }

    override fun observeLogs(): pw0.p_2<*> {
        return pw0.p_2(TaskCallable(this, 21))
    }

    override fun saveLog(dropinSessionLog: DropinSessionLog): kw0.d_2 {
        // The log is handed to the task together with this repository.
        return kw0.d_2(MultiActionRunnable(29, this, dropinSessionLog), 1)
    }
}
