package app.cart2

import androidx.lifecycle.MutableLiveData

class PostValueFunction(val data: MutableLiveData<Map<Pair<Int, *>, *>>) : (Map<Pair<Int, *>, *>) -> Unit {

    /**
     * postValue works from any thread; rapid posts may deliver only the latest.
     */
    override fun invoke(map: Map<Pair<Int, *>, *>) {
        data.postValue(map)
    }
}
