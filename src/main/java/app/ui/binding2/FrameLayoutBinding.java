package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Concrete binding over one FrameLayout, with no variables and a single dirty bit.
 */
public final class FrameLayoutBinding extends FrameBinding4 {
    public long dirtyFlags;

    public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout root) {
        super(_bindingComponent, _root, root);
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x1 and calls z() outside the lock.
     */
    @Override
    public final void t() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        return true;
    }
}
