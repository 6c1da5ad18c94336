package app.membership.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContentBindingImpl extends FrameContentBindingBase {

    /**
     * Zero until t() sets 0x1. r() reports pending work while any bit is set.
     */
    public long dirtyFlags;

    public FrameContentBindingImpl(Object bindingComponent,
                                   View root,
                                   FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }

    /**
     * Accepts every variable id without storing it.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object bindingComponent) {
        switch (localFieldId) {
            default: return false;
        }
    }

    /**
     * Only clears the flag. No views are bound here.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        z();
    }
}
