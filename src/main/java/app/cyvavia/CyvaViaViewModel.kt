/*
 * Holds a URL in live data, which the fragment posts from its launch intent.
 */
package app.cyvavia

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class CyvaViaViewModel @Inject constructor(log: LogSink) :
    BaseViewModel(
        log,
    ) {

    val url = MutableLiveData<String>()
}
