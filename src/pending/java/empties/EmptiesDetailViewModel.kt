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
}
