package productlisting

/**
 * Discards the throwable. Nothing is logged, rethrown or forwarded.
 * Swallows any error, so the stream's failure has no visible effect. Shared single instance.
 */
object ErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {

    }


}
