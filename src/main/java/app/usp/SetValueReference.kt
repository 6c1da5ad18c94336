/*
 * Writes each dispatch-empty-type flag into the given LiveData via setValue, which must run on the
 * main thread.
 */
package app.usp

import androidx.lifecycle.MutableLiveData

class SetValueReference(private val receiver: MutableLiveData<Boolean>) : Function1<Boolean?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Boolean?) = (receiver as MutableLiveData<Boolean>).setValue(p1)
}
