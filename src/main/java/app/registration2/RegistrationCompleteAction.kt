package app.registration2

import io.reactivex.disposables.Disposable

/**
 * The Disposable argument is ignored; receiving one only shows loading.
 */
internal class RegistrationCompleteAction(val owner: RegistrationViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.showLoading()
    }
}
