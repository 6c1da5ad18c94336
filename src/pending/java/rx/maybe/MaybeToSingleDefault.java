/*
 * Turns a maybe source into a single: success and error pass through, and an empty completion
 * becomes onSuccess(defaultValue). With a null default it becomes an onError with
 * NoSuchElementException instead. ToSingleDefaultObserver keeps the upstream Disposable in a plain
 * field and replaces it with DISPOSED once a terminal signal arrives.
 */
package rx.maybe;

import reactive.Completable2;
import reactive.MaybeObserver;
import reactive.Single;
import reactive.SingleObserver;

import disposable.Disposable;

import disposal.Disposables;

import java.util.NoSuchElementException;

public final class MaybeToSingleDefault<T> extends Single<T> {
    public final T defaultValue;
    public final Completable2<T> source;

    public static final class ToSingleDefaultObserver<T> implements MaybeObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final T defaultValue;
        /**
         * A plain field, set once in onSubscribe and overwritten with DISPOSED on termination or
         * dispose.
         */
        public Disposable upstream;

        public ToSingleDefaultObserver(SingleObserver<? super T> actual, T defaultItem) {
            this.downstream = actual;
            this.defaultValue = defaultItem;
        }

        @Override // disposable.Disposable
        public void dispose() {
            // The real upstream is disposed first, then swapped for DISPOSED so later isDisposed()
            // calls report true.
            this.upstream.dispose();
            this.upstream = Disposables.DISPOSED;
        }

        @Override // disposable.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // reactive.MaybeObserver
        public void onSubscribe(Disposable d) {
            // validate lets only the first Disposable through, so downstream is subscribed once.
            if (Disposables.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // reactive.MaybeObserver
        public void onSuccess(T value) {
            // Set before signalling, so isDisposed() is already true inside downstream's handler.
            this.upstream = Disposables.DISPOSED;
            this.downstream.onSuccess(value);
        }

        @Override // reactive.MaybeObserver
        public void onError(Throwable e) {
            this.upstream = Disposables.DISPOSED;
            this.downstream.onError(e);
        }

        @Override // reactive.MaybeObserver
        public void onComplete() {
            this.upstream = Disposables.DISPOSED;
            SingleObserver<? super T> observer = this.downstream;
            T t = this.defaultValue;
            // A null default means an empty source has no value to give, so it fails with
            // NoSuchElementException.
            if (t != null) {
                observer.onSuccess(t);
            } else {
                observer.onError(new NoSuchElementException("The MaybeSource is empty"));
            }
        }
    }

    public MaybeToSingleDefault(Completable2<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override // reactive.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ToSingleDefaultObserver(observer, this.defaultValue));
    }
}
