/*
 * Serializes events reaching one downstream Observer when several threads may call it at once. The
 * first caller takes the emitting flag and delivers directly; callers arriving meanwhile queue
 * their events, and the emitting thread drains that queue before giving the flag up. After a
 * terminal event later calls are dropped, and a late onError goes to RxJavaPlugins. onSubscribe
 * must come first, since dispose, isDisposed and null handling use upstream.
 */
package app.observer.serial;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.internal.util.NotificationLite;

import io.reactivex.plugins.RxJavaPlugins;

public final class SerialObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    /**
     * Set once by onSubscribe; dispose and isDisposed only delegate to it.
     */
    public Disposable upstream;

    /** Indicates an emission is going on, guarded by this. */
    public boolean emitting;
    // All the following variables are guarded by this.

    /** If non-null, it holds the missed NotificationLite events. */
    public AppendOnlyLinkedArrayList<Object> queue;

    /** Indicates a terminal event has been received and all further events will be dropped. */
    public volatile boolean done;

    public SerialObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // validate refuses a null or a second subscription, so upstream is only assigned once.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            // Downstream receives this wrapper, so its dispose calls reach upstream through here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Lock-free fast path on the volatile flag; repeated under the lock because another thread
        // may terminate in between.
        if (done) {
            return;
        }
        // A null item cancels upstream and turns into an error.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException(
                    "onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>();
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so downstream work never holds the monitor; events queued
        // meanwhile are picked up by drainQueue.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;

                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        queue = q;
                    }

                    // Overwrites the first queue slot rather than appending, so the drain delivers
                    // the error before remaining items and stops there.
                    q.head[0] = NotificationLite.error(t);
                    return;
                }

                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // Completion is appended after pending items so they arrive first.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>();
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    public void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                // The whole queue is taken and emitting cleared under the same lock, so an event
                // queued after this check is never left undelivered.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            Observer<? super T> observer = downstream;
            // Queued notifications sit in chunks of four; the fifth slot links to the next chunk.
            for (Object[] chunk = q.head; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object notification = chunk[i];
                    if (notification == null) {
                        break;
                    }
                    // acceptFull returns true for a terminal notification; returning here keeps
                    // emitting set so nothing follows it.
                    if (NotificationLite.acceptFull(notification, observer)) {
                        return;
                    }
                }
            }
        }
    }
}
