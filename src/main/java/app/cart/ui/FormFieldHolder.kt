package app.cart.ui

import androidx.lifecycle.MutableLiveData

/**
 * One field of an address form: the entered text and the error message shown under it (null or
 * empty when there is none). Both are the live data the form binds, so writes show at once.
 */
class FormFieldHolder(
    val text: MutableLiveData<String?>,
    val error: MutableLiveData<String?>,
)
