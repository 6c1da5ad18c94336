/*
 * Holds the page URL as LiveData, which the fragment sets from its arguments.
 */
package app.webview3

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(logger: LogSink) : BaseViewModel(logger) {

    val url = MutableLiveData<String>()
}
