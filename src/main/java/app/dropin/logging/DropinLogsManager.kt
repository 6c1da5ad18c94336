/*
 * Gathers drop-in session logging behind one injected object. It loads, saves and clears the
 * stored DropinSessionLog through use cases, and serialises a log with Gson. Events and errors go
 * to the crash reporter and also to the consent binding's delegate when one is set.
 * observeFilteredLogs chains a load, a caller-given transform and SaveLogsFunction into one
 * read-modify-write Completable. The filter properties are predicates over a DropinSessionLog.
 */
package app.dropin.logging

import app.factory.ConsentBinding
import app.module.CrashReporter
import app.scope.DateFormatting
import app.usecase.execute
import be.dralera.core.model.dto.dropin.DropinSessionLog
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DropinLogsManager @Inject constructor(
    val saveDropinLogsUseCase: SaveDropinLogsUseCase,
    val loadDropinLogsUseCase: LoadDropinLogsUseCase,
    val clearDropinLogsUseCase: ClearDropinLogsUseCase,
    val gson: Gson,
    val timeFormatter: DateFormatting,
    val dynatraceDropinLogger: ConsentBinding,
    val crashlyticsLogger: CrashReporter,
) {

    fun clearLogs(): Completable {
        return clearDropinLogsUseCase.execute()
    }

    fun loadLogs(): Single<DropinSessionLog> {
        return loadDropinLogsUseCase.execute()
    }

    fun logEvent(event: String) {
        crashlyticsLogger.log(event)
        // The safe call skips the delegate when it is null, while the crash reporter call above
        // runs in every case.
        dynatraceDropinLogger.delegate?.reportEvent(event)
    }

    fun logError(throwable: Throwable) {
        crashlyticsLogger.recordException(throwable)
        // Every error goes to the delegate under the same fixed message, and the throwable carries
        // the detail.
        dynatraceDropinLogger.delegate?.reportError("Dropin payment error", throwable)
    }

    /**
     * Blanks the five session keys by writing an empty string to each, so a later crash report
     * shows them empty.
     */
    fun clearSessionState() {
        setCrashlyticsKey("DROPIN_STATE", "")
        setCrashlyticsKey("DROPIN_IS_RESTORED", "")
        setCrashlyticsKey("DROPIN_SCREEN", "")
        setCrashlyticsKey("PAY_TYPE", "")
        setCrashlyticsKey("PAYMENT_STATE", "")
    }

    fun setCrashlyticsKey(key: String, value: String) {
        crashlyticsLogger.setCustomKey(key, value)
    }

    fun toJson(log: DropinSessionLog): String {
        return gson.toJson(log)
    }

    // Applies the transformation to the stored log and saves the result
    fun observeFilteredLogs(transform: (DropinSessionLog) -> DropinSessionLog) =
        loadLogs().map(transform).flatMapCompletable(SaveLogsFunction(this))

    /**
     * Completable.fromAction runs DropinDeferredAction only when the result is subscribed. Both
     * details and filterLog may be null.
     */
    fun createLogRecorder(
        logName: String,
        details: Pair<String, String>?,
        filterLog: ((DropinSessionLog) -> DropinSessionLog)?,
    ) = Completable.fromAction(DropinDeferredAction(logName, details, filterLog, this))

    /**
     * Uses equals to compare against a freshly built default DropinSessionLog, so only a log that
     * differs from those defaults passes.
     */
    val nonEmptyFilter: (DropinSessionLog) -> Boolean = { it != DropinSessionLog() }

    /**
     * The comparison ignores case, so "BCMC_Mobile" also matches.
     */
    val bcmcFilter: (DropinSessionLog) -> Boolean = {
        it.apiInitMethod.equals("bcmc_mobile", ignoreCase = true)
    }

    // Matches logs whose details call has started and has reported an error
    val startedWithErrorFilter: (DropinSessionLog) -> Boolean = { localLog ->
        localLog.apiDetailsStartTime.orEmpty()
            .isNotBlank() && localLog.apiDetailsError.orEmpty().isNotBlank()
    }

}
