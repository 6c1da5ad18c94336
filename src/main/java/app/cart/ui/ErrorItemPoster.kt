/*
 * Posts each ErrorItem to the LiveData with postValue, so it can be called from a background
 * thread.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemPoster(
    private val data: MutableLiveData<ErrorItem>
) : (ErrorItem) -> Unit {

    override fun invoke(item: ErrorItem) {
        data.postValue(item)
    }
}
