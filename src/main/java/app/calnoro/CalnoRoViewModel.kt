/*
 * Holds the advice text as LiveData for the bound layout; the fragment posts the value.
 */
package app.calnoro

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class CalnoRoViewModel @Inject constructor(log: LogSink) : BaseViewModel(log) {

    val calnoRo = MutableLiveData<String>()

}
