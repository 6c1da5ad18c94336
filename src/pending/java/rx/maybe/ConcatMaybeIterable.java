/*
 * Turns an Iterable of maybe sources into a Flowable that subscribes to them one at a time, in
 * iteration order, emitting each success value and skipping empty ones. subscribeActual gets the
 * iterator and starts drain. Each source reports back to the same ConcatMaybeSubscriber, which
 * parks its result in current and calls drain again. drain is a work-in-progress loop on the
 * AtomicInteger base, so one thread runs it while others only raise the counter. Downstream
 * requests raise requested, and a value waits in current until produced is below requested.
 */
package rx.maybe;

import reactive.Completable2;
import reactive.Flowable;
import reactive.MaybeObserver;

import disposable.Disposable;

import disposal.CompositeDisposable;
import disposal.Disposables;

import objects.ObjectHelper;

import subscriptions.EmptySubscription;
import subscriptions.SubscriptionHelper;

import notification.NotificationLite;

import backpressure.BackpressureHelper;

import app.binding.combine.CommonUtils;

import reactive.streams.Subscriber;
import reactive.streams.Subscription;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMaybeIterable<T> extends Flowable<T> {
    public final Iterable<? extends Completable2<? extends T>> sources;

    public static final class ConcatMaybeSubscriber<T> extends AtomicInteger implements MaybeObserver<T>, Subscription {
        public final Subscriber<? super T> downstream;
        /**
         * Read and written only inside drain, where one pass runs at a time, so a plain long is
         * enough.
         */
        public long produced;
        public final AtomicLong requested;
        /**
         * Holds the current source's Disposable; cancel disposes it, and drain checks it to stop.
         */
        public final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Starts as COMPLETE so the first drain acts as if a previous source had finished and
         * subscribes to the first one.
         */
        public final AtomicReference<Object> current = new AtomicReference<>(NotificationLite.COMPLETE);
        public final Iterator<? extends Completable2<? extends T>> sourceIterator;

        public ConcatMaybeSubscriber(Subscriber<? super T> actual, Iterator<? extends Completable2<? extends T>> sourceIterator) {
            this.downstream = actual;
            this.sourceIterator = sourceIterator;
            this.requested = new AtomicLong();
        }

        @Override // reactive.streams.Subscription
        public void cancel() {
            this.disposables.dispose();
        }

        @Override // reactive.streams.Subscription
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override // reactive.MaybeObserver
        public void onSubscribe(Disposable d) {
            CompositeDisposable compositeDisposable = this.disposables;
            compositeDisposable.getClass();
            // replace swaps in the Disposable of each new source, so the composite tracks only the
            // one now running.
            Disposables.replace(compositeDisposable, d);
        }

        @Override // reactive.MaybeObserver
        public void onSuccess(T value) {
            this.current.lazySet(value);
            drain();
        }

        @Override // reactive.MaybeObserver
        public void onError(Throwable e) {
            // Errors skip drain and go straight downstream; the iterator is not advanced again.
            this.downstream.onError(e);
        }

        @Override // reactive.MaybeObserver
        public void onComplete() {
            this.current.lazySet(NotificationLite.COMPLETE);
            drain();
        }

        public final void drain() {
            // If a pass is already running, the increment makes that pass loop once more instead
            // of starting a second one.
            if (getAndIncrement() != 0) {
                return;
            }
            Iterator<? extends Completable2<? extends T>> iterator = this.sourceIterator;
            AtomicReference<Object> c = this.current;
            do {
                CompositeDisposable compositeDisposable = this.disposables;
                if (compositeDisposable.isDisposed()) {
                    // After cancel the held value is dropped so it is not kept alive.
                    c.lazySet(null);
                    return;
                }
                Object o = c.get();
                // null means the running source has not signalled yet, so there is nothing to do
                // this pass.
                if (o != null) {
                    if (o != NotificationLite.COMPLETE) {
                        long r = this.produced;
                        // Hold the value until more items are requested.
                        if (r == this.requested.get()) {
                            // continue jumps to the loop condition; with no missed calls the loop
                            // ends, and a later request() runs drain again. Example: requested 0,
                            // a value arrives and waits; request(1) makes requested 1, so the next
                            // pass emits and sets produced to 1.
                            continue;
                        }
                        this.produced = 1 + r;
                        c.lazySet(null);
                        this.downstream.onNext((T) o);
                    } else {
                        // Empty completion: nothing is emitted; the loop just moves on to the next
                        // source.
                        c.lazySet(null);
                    }
                    // Checked again because downstream may cancel from inside onNext.
                    if (!compositeDisposable.isDisposed()) {
                        boolean b;
                        try {
                            b = iterator.hasNext();
                        } catch (Throwable ex2) {
                            CommonUtils.throwIfFatal(ex2);
                            this.downstream.onError(ex2);
                            return;
                        }
                        if (b) {
                            Completable2<? extends T> cs;
                            try {
                                // A null element becomes an onError with this message instead of a
                                // subscribe call on null.
                                cs = (Completable2) ObjectHelper.requireNonNull(iterator.next(), "The source Iterator returned a null MaybeSource");
                            } catch (Throwable ex) {
                                CommonUtils.throwIfFatal(ex);
                                this.downstream.onError(ex);
                                return;
                            }
                            // The source may signal during subscribe; that nested drain only
                            // raises the counter, and this loop handles the result on its next
                            // turn.
                            cs.subscribe(this);
                        } else {
                            // The iterator is exhausted and the last result is consumed, so the
                            // stream ends.
                            this.downstream.onComplete();
                        }
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }

    public ConcatMaybeIterable(Iterable<? extends Completable2<? extends T>> sources) {
        this.sources = sources;
    }

    @Override // reactive.Flowable
    public final void subscribeActual(Subscriber<? super T> s) {
        Iterator<? extends Completable2<? extends T>> iterator;
        try {
            Iterator<? extends Completable2<? extends T>> sourcesIterator = this.sources.iterator();
            iterator = (Iterator) ObjectHelper.requireNonNull(sourcesIterator, "The sources Iterable returned a null Iterator");
        } catch (Throwable ex) {
            CommonUtils.throwIfFatal(ex);
            // If iterator() throws or returns null, the subscriber gets an empty subscription and
            // the error, and no parent is created.
            EmptySubscription.error(ex, s);
            return;
        }
        ConcatMaybeSubscriber<T> parent = new ConcatMaybeSubscriber<>(s, iterator);
        // Downstream gets its Subscription before any signal; drain then subscribes to the first
        // source at once, and a value it yields waits for a request.
        s.onSubscribe(parent);
        parent.drain();
    }
}
