package app.relay

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * A stream of one-off navigations. Each value given to [emit] goes to the observers subscribed at
 * that moment; nothing is kept for later subscribers, and the stream never completes or fails.
 */
class NavigationRelay<T : Any> : Observable<T>() {

    private val subject = PublishSubject.create<T>().toSerialized()

    fun emit(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
