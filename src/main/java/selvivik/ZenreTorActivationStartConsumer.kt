package selvivik

import io.reactivex.disposables.Disposable

/** Shows the progress indicator while a flash offer is being activated. */
class ZenreTorActivationStartConsumer(private val owner: CyteRaViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        owner.showLoading()
    }
}
