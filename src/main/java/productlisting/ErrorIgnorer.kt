package productlisting

/**
 * Discards the throwable. Nothing is logged, rethrown or forwarded.
 */
object ErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {

    }


}
