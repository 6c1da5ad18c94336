/*
 * Turns three callbacks into a MaybeObserver that is also its own Disposable, keeping the upstream
 * Disposable in its AtomicReference base. onSubscribe stores the upstream only once. Each terminal
 * signal first marks the reference DISPOSED, then runs its one callback. Any non-fatal exception
 * from a callback goes to RxJavaPlugins.onError instead of being rethrown to the source.
 */
package rx.maybe;

import reactive.MaybeObserver;

import disposable.Disposable;

import functions.Action2;
import functions.Function;

import disposal.Disposables;

import plugins.RxJavaPlugins;

import exceptions.CompositeException;

import app.binding.combine.CommonUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackMaybeObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable
{
    public final Function<? super T> onSuccess;

    public final Function<? super Throwable> onError;

    public final Action2 onComplete;

    public CallbackMaybeObserver(Function<? super T> onSuccess, Function<? super Throwable> onError, Action2 onComplete)
    {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void dispose()
    {
        Disposables.dispose(this);
    }

    @Override
    public boolean isDisposed()
    {
        return Disposables.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // setOnce keeps only the first Disposable, and a dispose() that came first stays in
        // effect.
        Disposables.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value)
    {
        // Marking before the callback means isDisposed() is already true while the callback runs.
        lazySet(Disposables.DISPOSED);
        try
        {
            onSuccess.accept(value);
        }
        catch (Throwable e)
        {
            // Fatal throwables are rethrown here; only the rest are routed to the plugin handler.
            CommonUtils.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e)
    {
        lazySet(Disposables.DISPOSED);
        try
        {
            onError.accept(e);
        }
        catch (Throwable ex)
        {
            CommonUtils.throwIfFatal(ex);
            // Both the error being delivered and the one thrown while handling it are kept
            // together in a CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete()
    {
        lazySet(Disposables.DISPOSED);
        try
        {
            onComplete.run();
        }
        catch (Throwable e)
        {
            CommonUtils.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
