package selvivik

/** Hides the progress indicator once a flash offer activation succeeded, failed or was disposed. */
class ZenreTorActivationFinallyAction(private val owner: CyteRaViewModel) : () -> Unit {
    override fun invoke() {
        owner.hideLoading()
    }
}
