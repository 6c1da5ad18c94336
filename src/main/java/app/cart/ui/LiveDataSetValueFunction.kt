/*
 * Writes each selection into the given LiveData with setValue, so it has to be invoked on the main
 * thread.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData

class LiveDataSetValueFunction(private val liveData: MutableLiveData<Int>) : (Int) -> Unit {
  override fun invoke(selection: Int) {
    liveData.value = selection
  }
}
