package empties

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.vouchers.VoucherRow
import javax.inject.Inject

class EmptiesDetailViewModel @Inject constructor(
    log: LogSink,
) : LoggedDataViewModel(log) {
    /**
     * Starts with no value, so observers receive nothing until a row is posted.
     */
    val emptiesDetail = MutableLiveData<VoucherRow>()

    /** Sends the held row again, so the lists combined from it are rebuilt; nothing is sent while none is held. */
    fun reloadList() {
        emptiesDetail.value?.let { emptiesDetail.value = it }
    }
}
