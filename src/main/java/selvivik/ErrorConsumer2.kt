package selvivik

/** Routes a failed flash offers switch check into the view model's error handling. */
class ErrorConsumer2(private val owner: SelviVikViewModel2) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.handleError(p1)
    }
}
