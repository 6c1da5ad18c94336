/*
 * Mirrors a maybe source but, when it completes empty, subscribes to a fallback maybe and relays
 * that result instead. SwitchIfEmptyObserver holds the upstream Disposable in its AtomicReference
 * base. Success and error from the source are passed straight on. On empty completion the same
 * reference is handed to a FallbackObserver, so one dispose() call stops whichever source is
 * active.
 */
package rx.maybe;

import reactive.Completable2;
import reactive.Maybe;
import reactive.MaybeObserver;

import disposable.Disposable;

import disposal.Disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeSwitchIfEmpty<T> extends MaybeUpstream<T, T> {
    public final Completable2<? extends T> fallback;

    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Completable2<? extends T> fallback;

        public static final class FallbackObserver<T> implements MaybeObserver<T> {
            public final MaybeObserver<? super T> downstream;
            public final AtomicReference<Disposable> parent;

            public FallbackObserver(MaybeObserver<? super T> actual, AtomicReference<Disposable> parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override // reactive.MaybeObserver
            public void onSubscribe(Disposable d) {
                // The fallback's Disposable lands in the outer observer's reference, so disposing
                // the outer observer also disposes the fallback.
                Disposables.setOnce(this.parent, d);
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
                this.downstream.onComplete();
            }
        }

        public SwitchIfEmptyObserver(MaybeObserver<? super T> actual, Completable2<? extends T> fallback) {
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
            // Downstream receives this observer as its Disposable only once; a second onSubscribe
            // is rejected by setOnce.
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
            // The compare-and-set from the finished upstream to null lets the fallback's setOnce
            // store its Disposable in the same reference. If dispose() won the race, d is DISPOSED
            // or the swap fails, and the fallback is never subscribed.
            if (d != Disposables.DISPOSED && compareAndSet(d, null)) {
                this.fallback.subscribe(new FallbackObserver(this.downstream, this));
            }
        }
    }

    /**
     * The raw Maybe passed as other becomes the fallback.
     */
    public MaybeSwitchIfEmpty(Completable2 source, Maybe other) {
        super(source);
        this.fallback = other;
    }

    @Override // reactive.Maybe
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new SwitchIfEmptyObserver(observer, this.fallback));
    }
}
