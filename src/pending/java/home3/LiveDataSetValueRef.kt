/*
 * Wraps a LiveData value assignment as a function, so it must be invoked on the main thread like
 * any setValue.
 */
package home3

import androidx.lifecycle.MutableLiveData
import app.home.rows.HomeRowAdapter

class LiveDataSetValueRef(
    val data: MutableLiveData<in HomeRowAdapter.ContentUpdate>
) : (HomeRowAdapter.ContentUpdate) -> Unit {

    override fun invoke(update: HomeRowAdapter.ContentUpdate) {
        data.value = update
    }
}
