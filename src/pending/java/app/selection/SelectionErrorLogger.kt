package app.selection

import java.util.Objects
import utils.simpleClassName

internal class SelectionErrorLogger(private val owner: SelectionRepositoryImpl) : (Throwable) -> Unit {
    /**
     * Logs the owner's simple class name as the tag through owner.logger.
     */
    override fun invoke(e: Throwable) {
        val tag = owner.simpleClassName
        Objects.toString(e.cause)
        owner.logger.e(tag)
    }
}
