/*
 * Writes each nullable flag into the LiveData through setValue, and a null is written too.
 */
package home3

import androidx.lifecycle.MutableLiveData

class SetValueRef(private val target: MutableLiveData<Boolean?>) : (Boolean?) -> Unit {

    override operator fun invoke(p1: Boolean?) {
        target.value = p1
    }
}
