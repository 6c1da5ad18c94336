/*
 * Starts a "SAVE DELIVERY TYPES" performance trace when the delivery-types save is subscribed; the
 * disposable is ignored.
 */
package initialinfo

import io.reactivex.disposables.Disposable

class SaveDeliveryTypesAction(val repository: InitialInfoRepositoryImpl) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        repository.performanceMonitor.startTrace("SAVE DELIVERY TYPES", null)
    }
}
