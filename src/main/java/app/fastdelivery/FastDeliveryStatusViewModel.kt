/*
 * Exposes the injected navigator and a string LiveData that starts with no value; the logger is
 * handed to BaseViewModel.
 */
package app.fastdelivery

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.navigation10.Navigator
import app.ui.base.BaseViewModel
import javax.inject.Inject

class FastDeliveryStatusViewModel @Inject constructor(
    fastDeliveryDetailsNavigator: Navigator,
    logger: LogSink
) : BaseViewModel(logger) {

    val navigator = fastDeliveryDetailsNavigator
    val liveData: MutableLiveData<String> = MutableLiveData()

}
