package selvivik

/** A failed placeholder load goes through the view model's error handling. */
class SkeletonErrorConsumer(private val owner: CyteRaViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.handleError(p1)
    }
}
