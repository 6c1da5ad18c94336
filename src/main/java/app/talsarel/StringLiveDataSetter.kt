/*
 * Writes each received string into the given MutableLiveData with setValue, on the main thread.
 */
package app.talsarel

import androidx.lifecycle.MutableLiveData

class StringLiveDataSetter(
    private val liveData: MutableLiveData<String>
) : (String) -> Unit {
    override fun invoke(uri: String) {
        liveData.setValue(uri)
    }
}
