package app.guestaddress

/**
 * A use case that takes no input; each execute call builds a new stream with source.
 */
class NoArgUseCase<T>(private val source: () -> T) {
    fun execute(): T = source()
}
