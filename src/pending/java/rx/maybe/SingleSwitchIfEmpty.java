/*
 * Turns a maybe source into a single: success and error pass straight on, and an empty completion
 * subscribes to a fallback single whose result is relayed instead. SingleSwitchObserver holds the
 * upstream Disposable in its AtomicReference base. The same reference is shared with
 * SingleFallbackObserver, so one dispose() stops whichever source is running. Because the fallback
 * is a single, an empty source still ends in onSuccess or onError unless disposed first.
 */
package rx.maybe;

import reactive.Completable2;
import reactive.MaybeObserver;
import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;

import disposable.Disposable;

import disposal.Disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSwitchIfEmpty<T> extends Single<T> {
    public final SingleSource<? extends T> fallback;
    public final Completable2<T> source;

    public static final class SingleSwitchObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final SingleSource<? extends T> fallback;

        public static final class SingleFallbackObserver<T> implements SingleObserver<T> {
            public final SingleObserver<? super T> downstream;
            public final AtomicReference<Disposable> parent;

            public SingleFallbackObserver(SingleObserver<? super T> actual, AtomicReference<Disposable> parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override // reactive.SingleObserver
            public void onSubscribe(Disposable d) {
                // The fallback's Disposable is stored in the outer observer's reference, so
                // disposing the outer observer cancels the fallback too.
                Disposables.setOnce(this.parent, d);
            }

            @Override // reactive.SingleObserver
            public void onSuccess(T value) {
                this.downstream.onSuccess(value);
            }

            @Override // reactive.SingleObserver
            public void onError(Throwable e) {
                this.downstream.onError(e);
            }
        }

        public SingleSwitchObserver(SingleObserver<? super T> actual, SingleSource<? extends T> fallback) {
            this.downstream = actual;
            this.fallback = fallback;
        }

        @Override // disposable.Disposable
        public void dispose() {
            Disposables.dispose(this);
        }

        @Override // disposable.Disposable
        public boolean isDisposed() {
            return Disposables.isDisposed(get());
        }

        @Override // reactive.MaybeObserver
        public void onSubscribe(Disposable d) {
            // Downstream gets this observer as its Disposable only once; a repeated onSubscribe is
            // rejected by setOnce.
            if (Disposables.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // reactive.MaybeObserver
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override // reactive.MaybeObserver
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override // reactive.MaybeObserver
        public void onComplete() {
            // The source completed empty: switch to the fallback unless disposed.
            Disposable d = get();
            // The compare-and-set from the finished upstream to null clears the slot for the
            // fallback's setOnce. If dispose() came first, d is DISPOSED or the swap fails, and
            // the fallback is skipped.
            if (d != Disposables.DISPOSED && compareAndSet(d, null)) {
                this.fallback.subscribe(new SingleFallbackObserver(this.downstream, this));
            }
        }
    }

    /**
     * The raw Single passed as other is stored as the fallback.
     */
    public SingleSwitchIfEmpty(Completable2 source, Single other) {
        this.source = source;
        this.fallback = other;
    }

    @Override // reactive.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new SingleSwitchObserver(observer, this.fallback));
    }
}
