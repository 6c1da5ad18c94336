package app.selection

import java.util.Objects
import common.CommonUtils

internal class SelectionErrorLogger(private val owner: SelectionRepositoryImpl) : (Throwable) -> Unit {
    /**
     * Logs the owner's simple class name as the tag, with the error description, through owner.logger.
     */
    override fun invoke(e: Throwable) {
        val tag = CommonUtils.getSimpleClassName(owner)
        val description = Objects.toString(e.cause, e.toString())
        owner.logger.error("$tag: $description")
    }
}
