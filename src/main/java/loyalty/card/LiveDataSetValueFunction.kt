/*
 * Writes each value, null included, into the LiveData via setValue, which requires the main
 * thread.
 */
package loyalty.card

import androidx.lifecycle.MutableLiveData

class LiveDataSetValueFunction(private val data: MutableLiveData<Boolean>) : (Boolean?) -> Unit {
	
	override fun invoke(p1: Boolean?) {
		data.setValue(p1)
	}
	
	
}
