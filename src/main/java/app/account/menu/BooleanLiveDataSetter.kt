/*
 * Lets a Boolean callback write into a MutableLiveData through setValue, so it must run on the
 * main thread.
 */
package app.account.menu

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetter(val liveData:MutableLiveData<Boolean>):Function1<Boolean,Unit> {
    override fun invoke(p1: Boolean) {
        liveData.setValue(p1)
    }
}
