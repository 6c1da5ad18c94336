/*
 * Binds a plain FrameLayout that has no variables. It extends ActivityPlacesContainerBinding and
 * passes the constructor arguments straight through. The only state is a single pending flag:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package places.binding;

import android.view.View;
import android.widget.FrameLayout;
import be.dralera.feature.places.databinding.ActivityPlacesContainerBinding;

public final class FrameLayoutBindingImpl extends ActivityPlacesContainerBinding {

    public FrameLayoutBindingImpl(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }
    /**
     * 0 means no binding is pending, and 1 means invalidateAll has run since the last pass.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the requested pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set but stores nothing, because this binding has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object ref, int internalId) {
        return false;
    }
}
