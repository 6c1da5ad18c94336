package app.usp


class HandleErrorReference2(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    /**
     * Routes time-slot load errors to handleError after loading is hidden.
     */
    override fun invoke(p1: Throwable) = (receiver as UspViewModel).handleError(p1)
}
