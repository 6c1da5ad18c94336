package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A value a screen observes and its view model sets, such as an item count or a visibility flag.
 */
class ObservableSourceHolder<T> : MutableLiveData<T>()
