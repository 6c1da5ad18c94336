package rx.maybe;

import reactive.Completable2;
import reactive.Maybe;

/**
 * Base for operators that wrap a single upstream source.
 */
public abstract class MaybeUpstream<T, R> extends Maybe<R> {
    /**
     * Set once in the constructor; subclasses read it directly.
     */
    public final Completable2<T> source;

    public MaybeUpstream(Completable2<T> source) {
        this.source = source;
    }
}
