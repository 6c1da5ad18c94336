/*
 * Holds tab state shared by the points history host and its expiration child. selectedTab is a tab
 * name such as "History", and tabsEnabled starts as true.
 */
package points.history2

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class PointsHistoryTabsViewModel @Inject constructor(
    logger: LogSink
) : BaseViewModel(logger) {
    val selectedTab = MutableLiveData<String>()
    val tabsEnabled = MutableLiveData<Boolean>(true)
}
