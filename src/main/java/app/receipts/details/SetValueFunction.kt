package app.receipts.details

import androidx.lifecycle.MutableLiveData

/**
 * Function that can be used as a Lambda function.
 */
internal class SetValueFunction(val liveData: MutableLiveData<Boolean>) : Function1<Boolean?, Unit> {
    /**
     * Forwards the value as is; null is written through unchanged.
     */
    override fun invoke(p1: Boolean?) {
        liveData.value = p1
    }
}
