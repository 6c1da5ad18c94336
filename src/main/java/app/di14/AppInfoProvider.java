/*
 * Serves one of two values chosen by the selector fixed at construction: the constant string when
 * the selector is 0, otherwise the Context read from the ContextHolder and passed through
 * StringUtils.checkNotNull.
 */
package app.di14;

import android.content.Context;
import utils.StringUtils;
import dagger.internal.Factory;

public final class AppInfoProvider implements Factory {
    public final int selector;
    public final ContextHolder source;

    public AppInfoProvider(ContextHolder contextHolder, int selector) {
        this.selector = selector;
        this.source = contextHolder;
    }

    // The selector decides whether the application id or the context is served.
    @Override
    public final Object get() {
        int selector = this.selector;
        ContextHolder contextHolder = this.source;
        switch (selector) {
            case 0:
                // getClass() here only makes a null holder throw NullPointerException; the
                // returned constant does not depend on the holder.
                contextHolder.getClass();
                return "be.dralera.my";
            default:
                Context context = contextHolder.getContext();
                StringUtils.checkNotNull(context);
                return context;
        }
    }
}
