/*
 * Stores each redirect in the given LiveData with setValue, so it must be invoked on the main
 * thread.
 */
package timeslot

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.checkout.RedirectionInfo

class RedirectValueSetter(private val data: MutableLiveData<RedirectionInfo.Redirect>) :
    (RedirectionInfo.Redirect) -> Unit {

    override fun invoke(redirect: RedirectionInfo.Redirect) {
        data.value = redirect
    }
}
