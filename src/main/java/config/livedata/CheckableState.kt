package config.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A check box of a form as its binding sees it: whether it is checked and the error shown under
 * it (null or empty for none).
 */
interface CheckableState {
    val checked: MutableLiveData<Boolean>
    val error: MutableLiveData<String>
}
