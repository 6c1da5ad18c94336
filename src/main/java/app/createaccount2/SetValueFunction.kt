/*
 * Callback that puts each result, null included, into a LiveData through setValue, which must be
 * called on the main thread.
 */
package app.createaccount2

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.reference.CreateAccountRefData

class SetValueFunction(private val liveData: MutableLiveData<CreateAccountRefData>) :
    (CreateAccountRefData?) -> Unit {
    override fun invoke(data: CreateAccountRefData?) {
        liveData.value = data
    }
}
