/*
 * Exposes a maybe source as a Flowable of zero or one item. A success value is passed to the
 * inherited DeferredScalarSubscriber.complete. Empty completion and errors go straight downstream.
 * Cancelling disposes the maybe's upstream.
 */
package rx.maybe;

import reactive.Completable2;
import reactive.Flowable;
import reactive.MaybeObserver;

import disposable.Disposable;

import disposal.Disposables;

import reactive.streams.Subscriber;

import subscriptions.DeferredScalarSubscriber;

public final class MaybeToFlowable<T> extends Flowable<T> {
    public final Completable2<T> source;

    public MaybeToFlowable(Completable2<T> source) {
        this.source = source;
    }

    @Override // reactive.Flowable
    public final void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new MaybeToFlowableSubscriber(s));
    }

    public static final class MaybeToFlowableSubscriber<T> extends DeferredScalarSubscriber<T> implements MaybeObserver<T> {
        public Disposable upstream;

        public MaybeToFlowableSubscriber(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override // reactive.MaybeObserver
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so downstream gets onSubscribe at most
            // once.
            if (Disposables.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // subscriptions.DeferredScalarSubscriber, reactive.streams.Subscription
        public void cancel() {
            // Move to the cancelled state and drop any held value.
            set(4);
            this.value = null;
            // Disposing stops the maybe, so no signal arrives after cancel.
            this.upstream.dispose();
        }

        @Override // reactive.MaybeObserver
        public void onSuccess(T value) {
            // The value goes through the inherited complete rather than straight to onNext.
            complete(value);
        }

        @Override // reactive.MaybeObserver
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override // reactive.MaybeObserver
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
