/*
 * Holds three LiveData values for a view model. loading starts at false, while errorItem and
 * dismissed start unset, so their observers get nothing until a value is set.
 */
package app.errorscreen

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import javax.inject.Inject

class ErrorViewModel @Inject constructor(
    log: LogSink
) : BaseViewModel(log) {
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorItem: MutableLiveData<ErrorItem> = MutableLiveData()
    val dismissed: MutableLiveData<Boolean> = MutableLiveData()
}
