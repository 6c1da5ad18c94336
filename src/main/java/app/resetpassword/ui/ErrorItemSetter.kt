/*
 * Behaves like ErrorItemForwarder. ResetPasswordErrorHandler uses it to fill the view model's
 * errorItem.
 */
package app.resetpassword.ui

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemSetter(private val data: MutableLiveData<ErrorItem>) : Function1<ErrorItem, kotlin.Unit> {
    override fun invoke(item: ErrorItem) {
        data.value = item
    }
}
