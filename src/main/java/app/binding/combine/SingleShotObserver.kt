/*
 * An observer that fires once: the first non-null value goes to onEvent. After that, every
 * observer the lifecycle owner holds on this LiveData is removed. Null values are ignored, and the
 * observer stays attached.
 */
package app.binding.combine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class SingleShotObserver<T>(
    private val liveData: MutableLiveData<T>, 
    private val lifecycleOwner: LifecycleOwner,
    private val onEvent: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        t?.let { 
            onEvent(it)
            liveData.removeObservers(lifecycleOwner)
        }
    }
}
