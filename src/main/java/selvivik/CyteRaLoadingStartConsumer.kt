package selvivik

import io.reactivex.disposables.Disposable

/** Shows the progress indicator while the flash offers load. */
class CyteRaLoadingStartConsumer(private val owner: CyteRaViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        owner.showLoading()
    }
}
