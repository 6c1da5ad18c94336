package app.deeplink

import app.data2.Event2
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.navigation16.LinkNavigation
import app.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * View model holding the resolved link navigation result.
 */
class LinkViewModel @Inject constructor(log: LogSink) : BaseViewModel(log) {
    /**
     * Holds each resolved LinkNavigation, wrapped in Event2, for observers to consume.
     */
    val resultLiveData = SingleLiveEvent<Event2<LinkNavigation>>()
}
