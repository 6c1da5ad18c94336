package app.reactive.bridge

import io.reactivex.Completable

/**
 * Runs an RxJava 3 Completable inside an RxJava 2 chain. Disposing the RxJava 2 side disposes the
 * RxJava 3 subscription, and completion and errors pass through unchanged.
 */
fun io.reactivex.rxjava3.core.Completable.toV2(): Completable = Completable.create { emitter ->
    val subscription = subscribe(emitter::onComplete, emitter::onError)
    emitter.setCancellable(subscription::dispose)
}
