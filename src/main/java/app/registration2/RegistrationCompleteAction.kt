package app.registration2

import cw0.c_2

/**
 * The c_2 argument is ignored; receiving one only shows loading.
 */
internal class RegistrationCompleteAction(val owner: RegistrationViewModel) : (c_2) -> Unit {
    override fun invoke(disposable: c_2) {
        owner.showLoading()
    }
}
