package app.coupon.book

import androidx.lifecycle.MutableLiveData
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.feature.coupon.book.R
import drarivio.WebNavigator
import javax.inject.Inject

/**
 * View model for [BottomSheetInfoFragment].
 *
 * @param log log
 * @param drariVioInfoNavigator to navigate
 * @param stringRepository string repository
 */
internal class BottomSheetInfoViewModel @Inject constructor(
    log: LogSink,
    val drariVioInfoNavigator: WebNavigator,
    val stringRepository: StringProvider,

) : BaseViewModel(log) {

    // Rules, one per line, numbered from 1
    val rules = MutableLiveData(
        stringRepository.getString(R.string.drarivio_bottom_sheet_rules).split("\n")
            .withIndex().map { IndexedValue(it.index + 1, it.value) }
    )

    /**
     * Each event delivered here makes the fragment dismiss the sheet, the same outcome as tapping
     * its close button.
     */
    private val mutableDismissEvents = SingleLiveEvent<Unit>()
    val dismissEvents = mutableDismissEvents
}
