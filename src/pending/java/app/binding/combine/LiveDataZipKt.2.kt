package app.binding.combine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import tasks.SwitchRunnable

fun <A> MutableLiveData<A>.mainThreadCopy(): MediatorLiveData<A> {
    val mainThreadObserver = MediatorLiveData<A>()
    // Bound to the main looper, so work posted through it runs on the main thread.
    val mainThreadMarker = Handler(Looper.getMainLooper())
    val wrappingRunnable = SwitchRunnable(7, mainThreadObserver, this)
    val debouncedMainThreadRunnable = DebouncedHandlerRunnable(mainThreadMarker, wrappingRunnable)
    mainThreadObserver.addSource(this, LambdaObserver(debouncedMainThreadRunnable))
    return mainThreadObserver
}
