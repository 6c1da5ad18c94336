package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

/**
 * Lets the save use case be passed as a plain function of a log, as updateLogs does.
 */
class SaveLogsFunction(val manager: DropinLogsManager) : Function1<DropinSessionLog, aw0.b_2> {
    override fun invoke(dropinLogsInfo: DropinSessionLog): aw0.b_2 {
        return manager.saveDropinLogsUseCase.buildUseCase(dropinLogsInfo)
    }
}
