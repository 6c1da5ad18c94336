package productlisting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.FunctionReferenceImpl

class SetValueReference(mutableLiveData: MutableLiveData<List<Any>>) :
    FunctionReferenceImpl(1, mutableLiveData, MutableLiveData::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0),
    Function1<List<Any>, Unit> {

    /**
     * LiveData.setValue must run on the main thread, unlike postValue in PostValueReference.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<Any>) {
        (receiver as MutableLiveData<List<Any>>).setValue(p1)
    }
}
