package consent

/**
 * A consent status that cannot be read leaves the checkbox as it is; the error is dropped.
 */
object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
