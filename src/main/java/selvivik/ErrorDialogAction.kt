package selvivik

/**
 * Confirming the dialog of a personal offers failure leaves the offers flow, as the opt-in error
 * dialog does.
 */
class ErrorDialogAction(private val owner: CyteRaViewModel) : () -> Unit {
    override fun invoke() {
        owner.selviVikNavigation.finishFlow()
    }
}
