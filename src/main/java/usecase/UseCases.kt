package usecase

import app.checkout2.UseCase

/**
 * Runs a use case that takes no parameters. The result comes back untyped, and callers cast it to
 * the stream type they expect.
 */
object UseCases {
    @Suppress("UNCHECKED_CAST")
    fun execute(useCase: UseCase<*, *>): Any? = (useCase as UseCase<Any?, Nothing?>).execute(null)
}
