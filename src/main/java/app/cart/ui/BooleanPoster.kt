/*
 * Posts each Boolean to the LiveData with postValue, so it can be called from background threads.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData

class BooleanPoster(
    private val data: MutableLiveData<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        data.postValue(visible)
    }
}
