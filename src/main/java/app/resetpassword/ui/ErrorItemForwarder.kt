/*
 * Writes each received ErrorItem into the given LiveData with setValue, which requires the main
 * thread.
 */
package app.resetpassword.ui

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemForwarder(private val data: MutableLiveData<ErrorItem>) : Function1<ErrorItem, kotlin.Unit> {
    override fun invoke(item: ErrorItem) {
        data.value = item
    }
}
