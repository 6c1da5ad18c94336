package selvivik

/** Hides the progress indicator once loading the flash offers ended in any way. */
class CyteRaLoadingFinallyAction(private val owner: CyteRaViewModel) : () -> Unit {
    override fun invoke() {
        owner.hideLoading()
    }
}
