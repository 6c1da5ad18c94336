/*
 * Keeps the OtherInfo list in LiveData so that OtherInfoFragment can post its arguments there and
 * observe them while the ViewModel lives.
 */
package app.productdetails.otherinfo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.products.models.response.productdetails.OtherInfo
import javax.inject.Inject
import app.module.LogSink

class OtherInfoViewModel @Inject constructor(log: LogSink) : BaseViewModel(log) {

    val dataSet: MutableLiveData<List<OtherInfo>> = MutableLiveData()
}
