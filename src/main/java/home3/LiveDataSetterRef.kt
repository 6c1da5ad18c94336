package home3

import androidx.lifecycle.MutableLiveData

class LiveDataSetterRef(private val receiver: MutableLiveData<Boolean>) :
    Function1<Boolean, Unit> {

    // Function reference implementation
    // bound function = MutableLiveData.setValue
    override fun invoke(p1: Boolean) {
        // setValue must run on the main thread, or it throws.
        receiver.value = p1
    }
}
