package app.orders

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.module.LogSink
import javax.inject.Inject

internal class OrderViewModel @Inject constructor(
    log: LogSink
) : BaseViewModel(log) {

    /**
     * Holds no value until the first set or post.
     */
    val loadingState = MutableLiveData<Boolean>()

    // Posted by an order details page whenever its order may have changed (amended or not).
    val orderUpdated = MutableLiveData<Boolean>()
}
