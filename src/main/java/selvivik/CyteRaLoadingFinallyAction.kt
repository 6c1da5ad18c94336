package selvivik

/** Hides the progress indicator once loading the flash offers ended in any way. */
class CyteRaLoadingFinallyAction(private val owner: SelviVikViewModel2) : () -> Unit {
    override fun invoke() {
        owner.hideLoading()
    }
}
