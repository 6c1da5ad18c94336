/*
 * Base for MelnoLioCallback handlers: finishing loading hides the loader and page progress is
 * ignored. Page callbacks and any handled throwable send "paymentAuthorizationError" through
 * melnolioNavigator. The page callbacks are final, so subclasses cannot override them.
 */
package melnolio.rx

import androidx.lifecycle.MutableLiveData
import app.auth.result.WebAction
import app.module.LogSink
import app.lorletra.MelnoLioCallback
import app.ui.base.BaseViewModel
import melnolio.navigation.MelnolioResultSender
import common.CommonUtils

/**
 * Base ViewModel for 3ds logic
 */
abstract class BaseMelnolioViewModel(
    val melnolioNavigator: MelnolioResultSender,
    log: LogSink
) : BaseViewModel(log), MelnoLioCallback {
    /**
     * This class only creates the LiveData, and its values are set elsewhere.
     */
    val state = MutableLiveData<WebAction>()

    /** Public here because MelnoLioCallback exposes it; it still only hides the loader. */
    override fun onLoadingFinished() = hideLoading()

    final override fun onPageProgress() {
        // nothing to do
    }

    final override fun onPageReady() {
        log.d(CommonUtils.getSimpleClassName(this))
        melnolioNavigator.sendResult("paymentAuthorizationError")
    }

    final override fun onReceivedError(errorCode: String, description: String?) {
        log.d(CommonUtils.getSimpleClassName(this))
        melnolioNavigator.sendResult("paymentAuthorizationError")
    }

    override fun handleError(throwable: Throwable) {
        melnolioNavigator.sendResult("paymentAuthorizationError")
    }
}
