package app.usp

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.FunctionReferenceImpl

class SetValueReference(receiver: MutableLiveData<Boolean>) :
    FunctionReferenceImpl(1, receiver, MutableLiveData::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0),
    Function1<Boolean?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Boolean?) = (receiver as MutableLiveData<Boolean>).setValue(p1)
}
