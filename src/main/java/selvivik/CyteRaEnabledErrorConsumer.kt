package selvivik

/** Routes a failed flash offers switch check into the view model's error handling. */
class CyteRaEnabledErrorConsumer(private val owner: CyteRaViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.handleError(p1)
    }
}
