package snackbar

import androidx.lifecycle.MutableLiveData

/**
 * SnackbarMessageContract
 *
 * Contract that defines notification popup interactions
 */
interface SnackbarMessageContract {

    /**
     * True shows the popup and false hides it.
     */
    val message: MutableLiveData<Boolean>

    val messageState: MutableLiveData<SnackbarMessageState>

    fun dismiss()
}
