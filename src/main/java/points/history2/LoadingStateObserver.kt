/*
 * Runs when a load is subscribed to and sets the view model's isLoading to true, because
 * loadingEnabled is always true.
 */
package points.history2

import io.reactivex.disposables.Disposable

class LoadingStateObserver(private val owner: PointsHistoryExpirationViewModel) : (Disposable) -> Unit {
    val loadingEnabled = true

    override fun invoke(disposable: Disposable) {
        if (loadingEnabled) {
            owner.isLoading.value = true
        }
    }
}
