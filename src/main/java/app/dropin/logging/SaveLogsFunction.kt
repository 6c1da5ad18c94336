/*
 * Wraps the manager's save use case as a function, so flatMapCompletable can save each transformed
 * log.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Completable

class SaveLogsFunction(val manager: DropinLogsManager) : Function1<DropinSessionLog, Completable> {
    override fun invoke(dropinLogsInfo: DropinSessionLog): Completable {
        return manager.saveDropinLogsUseCase.execute(dropinLogsInfo)
    }
}
