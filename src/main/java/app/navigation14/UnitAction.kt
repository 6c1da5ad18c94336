package app.navigation14

/* Action that does nothing */
object UnitAction : () -> Unit {
    /**
     * This is one shared instance, so passing it for a () -> Unit action allocates nothing.
     */
    override fun invoke(): Unit = Unit
}
