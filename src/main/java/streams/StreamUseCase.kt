package streams

import app.checkout2.UseCase

/**
 * A parameterless use case whose stream is built by source on each execute, for view models that
 * read a stream through streamOf.
 */
class StreamUseCase<T>(private val source: () -> T) : UseCase<T, Nothing?> {
    override fun execute(params: Nothing?): T = source()
}
