package productlisting

/**
 * Swallows any error, so the stream's failure has no visible effect. Shared single instance.
 */
internal class ErrorIgnorer private constructor() : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }

    companion object {
        val instance = ErrorIgnorer()
    }
}
