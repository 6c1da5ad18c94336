package app.cart.ui

import app.logging.ExceptionLogger

class ExceptionLoggerReference(
    private val logger: ExceptionLogger,
) : Function1<Throwable, Unit> {
    /**
     * Every throwable goes to the logger unchanged. Nothing is filtered or rethrown.
     */
    override fun invoke(p1: Throwable) {
        logger.logException(p1)
    }

}
