package snackbar

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import io.reactivex.Completable
import common.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SnackbarMessageViewModel @Inject constructor(private val log: LogSink) :
    SnackbarMessageContract {

    /**
     * Starts hidden, and no state exists until the first message.
     */
    private val visible = MutableLiveData(false)
    private val state = MutableLiveData<SnackbarMessageState>()

    override val message: MutableLiveData<Boolean>
        get() = visible
    override val messageState: MutableLiveData<SnackbarMessageState>
        get() = state

    private val timeoutJob = SerialDisposable()

    /**
     * Start visibility when received a message
     *
     * Set timer to hide the message
     *
     * @param title the first part of the message
     * @param description The rest of the message
     */
    fun showMessage(title: String, description: String) {
        // State is set before visibility so that the new text is in place when the popup appears.
        state.value = SnackbarMessageState(title, description)
        visible.value = true
        // After 4 seconds on the main scheduler dismiss is called, and the subscription is held in
        // timeoutJob.
        Completable.timer(4L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismiss()
            }, {
                // On error only the class name is logged and dismiss is not called.
                log.e(CommonUtils.getSimpleClassName(this))
            }).also { timeoutJob.set(it) }
    }

    override fun dismiss() {
        // todo implement
    }

}
