/*
 * Wraps a MutableLiveData as a function that posts each StoreShortInfo to it; postValue allows
 * calls from any thread.
 */
package app.checkout.store

import androidx.lifecycle.MutableLiveData

    class PostValueReference(private val data: MutableLiveData<StoreShortInfo>) :
        Function1<StoreShortInfo, Unit> {
        override fun invoke(it: StoreShortInfo) {
            data.postValue(it)
        }
    }
