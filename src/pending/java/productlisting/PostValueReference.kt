package productlisting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.FunctionReferenceImpl

class PostValueReference(mutableLiveData: MutableLiveData<List<Any>>) :
    FunctionReferenceImpl(1, mutableLiveData, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0),
    Function1<List<Any>, Unit> {

    /**
     * postValue may be called off the main thread; only the latest value before dispatch is
     * delivered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<Any>) {
        (receiver as MutableLiveData<List<Any>>).postValue(p1)
    }
}
