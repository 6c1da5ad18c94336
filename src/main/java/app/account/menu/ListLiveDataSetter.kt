/*
 * Lets a list callback write into a MutableLiveData through setValue, so it must run on the main
 * thread.
 */
package app.account.menu

import androidx.lifecycle.MutableLiveData

class ListLiveDataSetter(val liveData:MutableLiveData<List<Any>>):Function1<List<Any>,Unit> {
    override fun invoke(p1: List<Any>) {
        liveData.setValue(p1)
    }
}
